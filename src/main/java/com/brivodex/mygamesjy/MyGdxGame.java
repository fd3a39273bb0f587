/*
 * The main menu screen. On each show it makes sure the local score files exist, then rebuilds a
 * stage with a full-screen background, the high score read from cd.txt, "start" and "help"
 * buttons, and a title. The textures and font are loaded on the first show and reused after that.
 * Background music starts once and loops. render draws the stage and, when a button has been
 * clicked, switches to the game screen or the help screen through the shared MyGame. dispose frees
 * the long-lived resources.
 */
package com.brivodex.mygamesjy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.StreamUtils;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class MyGdxGame implements Screen {

	Texture Button1;//按钮未按下时的图片
	Texture Button2;//按钮按下时的图片
	Texture BeiJing;//这里声明背景图片
	TextureRegion button1;
	TextureRegion button2;
	Button play;
	Button help;
	Stage ui;
	Label.LabelStyle style;
	BitmapFont font;
	Label Play;
	Label Help;
	Image BJ;//这是背景图片象，是图片转换后的物体
	Label FenShu;
	Music music;
	Label logo;
	FileHandle cd;
	FileHandle fscd;
	TextureRegionDrawable bt1;
	TextureRegionDrawable bt2;
	MyGame game;


	public MyGdxGame(MyGame game) {
		this.game = game;//保存游戏引用，用于切换屏幕
	}

	@Override
	public void render(float delta) {
		// Clears to white before the stage draws its full-screen background image.
		Gdx.gl.glClearColor(1, 1, 1, 1);//清除屏幕
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		ui.act();
		ui.draw();
		// 这是渲染舞台的必要参数，用于显示图片和按钮

		if (play.isChecked()) {//检测开始按钮是否被点击
			// setScreen calls hide here, which does nothing, and show on the game screen; the
			// button is then set back to unchecked.
			game.setScreen(game.GameScreen);//跳转到游戏屏幕
			play.setChecked(false);
                /**按过按钮后将按钮重置**/
		}

		if (help.isChecked()) {
			help.setChecked(false);
			game.setScreen(game.HelpScreen);//跳转到帮助界面
		}
	}

	@Override
	public void show() {
		// cd.txt holds the high score, read below as raw text for the label. Both files are
		// written only when cd.txt is missing.
		cd= Gdx.files.local("cd.txt");//local为应用本地目录
		fscd=Gdx.files.local("fs.txt");
		if (!cd.exists()) {//如果不存在这个文件则创建文件并默认填入0
			// Opening and closing a writer creates each empty file; writeString then overwrites it
			// with "0", so a first run shows a high score of 0.
			StreamUtils.closeQuietly(cd.writer(true));
			StreamUtils.closeQuietly(fscd.writer(true));
			cd.writeString("0",false);
			fscd.writeString("0",false);
		}


		// The font survives between visits, but the label style and labels are rebuilt on every
		// show.
		if (font == null) {//初始化字体
			FileHandle fontFileHandle = Gdx.files.internal("font.fnt");
			FileHandle fontImageHandle = Gdx.files.internal("font.png");

			font =  new BitmapFont(fontFileHandle, fontImageHandle, false);}

		style = new Label.LabelStyle(font, font.getColor());//初始化标签样式

		FenShu = new Label("最高分数:"+cd.readString(), style);
		/** 显示最高分数**/

		FenShu.setPosition(0, Gdx.graphics.getHeight() * 5 / 10);
		FenShu.setFontScale(2);
		FenShu.setColor(Color.BLACK);

		if (BeiJing == null) {
			BeiJing = new Texture(Gdx.files.internal("BeiJing.png"));
		}
		BJ = new Image(BeiJing);
		BJ.setPosition(0, 0);
		BJ.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		//设置背景大小,默认全屏否则背景只会显示左下角
		StretchViewport viewport = new StretchViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		// A fresh stage each time, and the last one is released. Setting the input processor takes
		// touches back from the help screen's stage.
		if (ui != null) {
			ui.dispose();
		}
		ui = new Stage(viewport);
		Gdx.input.setInputProcessor(ui);//设置点击事件
		// The two button images are loaded together, once; later visits only wrap them in new
		// regions and drawables.
		if (Button1==null&Button2==null) {//两张按钮图片都未加载时，依次加载两张图片
			Button1 = new Texture(Gdx.files.internal("button1.png"));
			Button2 = new Texture(Gdx.files.internal("button2.png"));
		}

		button1 = new TextureRegion(Button1);
		button2 = new TextureRegion(Button2);
		bt1 = new TextureRegionDrawable(button1);
		bt2 = new TextureRegionDrawable(button2);
		play = new Button(bt1,bt2);//里面参数用于更改按钮图片
		Play = new Label("开始游戏", style);
		Play.setFontScale(2);
		play.add(Play);

		// Sizes use integer arithmetic on the int screen size. On a 1920 by 1080 screen, play sits
		// at (1152, 324) with size 672 by 194, and help at (1152, 108).
		play.setPosition(Gdx.graphics.getWidth() * 60 / 100, Gdx.graphics.getHeight() * 30 / 100);
		play.setSize(Gdx.graphics.getWidth() * 35 / 100,
				Gdx.graphics.getHeight() * 18 / 100);

		help = new Button(bt1,bt2);
		Help = new Label("游戏帮助", style);
		Help.setFontScale(2);
		help.add(Help);
		help.setPosition(Gdx.graphics.getWidth() * 6 /10,Gdx.graphics.getHeight()/10);
		help.setSize(Gdx.graphics.getWidth() * 35 / 100,
				Gdx.graphics.getHeight() * 18 / 100);

		logo=new Label("~行走的宝箱~", style);
		logo.setPosition(Gdx.graphics.getWidth() * 2 / 10,Gdx.graphics.getHeight() * 9 / 10);
		logo.setFontScale(2);
		logo.setColor(Color.BLACK);

		ui.addActor(BJ);
		ui.addActor(FenShu);
		ui.addActor(play);
		ui.addActor(help);
		ui.addActor(logo);


		// Only the first show creates and starts the music, so coming back to the menu does not
		// restart the track.
		if (music == null) {//加载并循环播放BGM
			music =
					Gdx.audio.newMusic(Gdx.files.internal("bgm.mp3"));
			music.play();
			music.setLooping(true);
			music.setVolume(1);
		}

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void dispose() {
		/**释放资源**/
		if (ui != null) {
			ui.dispose();
		}
		if (BeiJing != null) {
			BeiJing.dispose();
		}
		if (font != null) {
			font.dispose();
		}
		if (Button1 != null) {
			Button1.dispose();
		}
		if (Button2 != null) {
			Button2.dispose();
		}
		if (music != null) {
			music.dispose();
		}

	}

}
