/*
 * Shows the game-over screen: the player's score, the high score and two buttons leading back into
 * play or to the main page. Each show() reads both scores from the local files fs.txt and cd.txt,
 * loads textures and the font, and builds a Stage sized to the window at that moment. render()
 * draws the background, runs the stage, then polls the buttons' checked state to pick the next
 * screen. hide() frees everything show() loaded, so show() must run before each render and again
 * after every hide.
 */
package com.brivodex.mygamesjy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class gameover implements Screen {
    MyGame game;
    Stage ui;
    Button againButton;
    Label overLabel;
    Label.LabelStyle style;
    Button zjmButton;
    Texture Button1, Button2;
    TextureRegion button1, button2;
    TextureRegionDrawable bt1, bt2;
    /**
     * Window size in pixels, captured in show(); fontHeight is the layout unit for every label and
     * button.
     */
    float w, h, fontHeight;
    SpriteBatch batch;
    Texture bj;
    Label fsLabel, cdLabel;
    Label zjmLabel, againLabel;
    /**
     * Read as text on every show(); fs is shown as the player's score, cd as the highest score.
     */
    FileHandle cd, fs;

    public gameover(MyGame game) {
        this.game = game;
    }


    @Override
    public void render(float delta) {

        // 绘制游戏背景
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batch.begin();
        // Draws a square of side 2w from the origin; on a 720x1280 window that is 1440x1440, which
        // covers the whole screen whenever h is at most 2w.
        batch.draw(bj, 0, 0, w * 2, w * 2);
        batch.end();
        // 绘制和更新用户界面
        ui.act();
        ui.draw();

        // 根据用户在用户界面上的操作，执行切换屏幕的操作。
        if (againButton.isChecked()) {
            // Clearing the toggle first makes each click switch screens only once.
            againButton.setChecked(false);
            game.setScreen(game.GameScreen);
        }
        if (zjmButton.isChecked()) {
            zjmButton.setChecked(false);
            // 返回主页
            game.setScreen(game.Gamezjm);
        }
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {
        cd = Gdx.files.local("cd.txt");
        fs = Gdx.files.local("fs.txt");
        batch = new SpriteBatch();
        w = Gdx.graphics.getWidth();
        h = Gdx.graphics.getHeight();
        // 资源加载
        // 用按钮纹理创建纹理区域和按钮的绘制信息
        Button1 = new Texture(Gdx.files.internal("button1.png"));
        Button2 = new Texture(Gdx.files.internal("button2.png"));
        button1 = new TextureRegion(Button1);
        button2 = new TextureRegion(Button2);
        bt1 = new TextureRegionDrawable(button1);
        bt2 = new TextureRegionDrawable(button2);
        bj = new Texture(Gdx.files.internal("map.jpg"));


        // 字体加载
        // 字体加载到BitmapFont中，然后创建一个LabelStyle，再传递到文本标签中。
        BitmapFont bf = new BitmapFont(Gdx.files.internal("font.fnt"), Gdx.files.internal("font.png"), false);
        style = new Label.LabelStyle(bf, bf.getColor());

        // 一个字的高
        fontHeight = new GlyphLayout(bf, "是").height;

        //ui封装管理
        // 创建用户界面的舞台，使用与屏幕同样大小的 StretchViewport
        // The world size equals the pixel size at show() time, so the w/h layout matches touch
        // coordinates.
        StretchViewport viewport = new StretchViewport(w, h);
        ui = new Stage(viewport);
        //将ui舞台设置成为UI输入的处理器
        Gdx.input.setInputProcessor(ui);

        // 标签
        // 创建标签，并放置在合适的位置上
        overLabel = new Label("~游戏结束~", style);
        overLabel.setFontScale(2);
        float wi = fontHeight * 5;
        // With fontHeight 30 the label is 300x60; centring at y = h - 30 puts its top edge at the
        // top of the screen.
        overLabel.setSize(wi * 2, 2 * fontHeight);
        overLabel.setPosition(w / 2, h - overLabel.getHeight() / 2, Align.center);
        overLabel.setColor(Color.BLACK);

        // readString() reads the whole file and throws if it is missing, so both files must exist
        // before this screen is shown.
        fsLabel = new Label("你的分数:" + fs.readString(), style);
        fsLabel.setFontScale(1);
        fsLabel.setSize(0, fontHeight);
        // Both score labels sit on one row, 4*fontHeight below the top edge, with fs on the left
        // half and cd starting at the middle.
        fsLabel.setPosition(0, h - overLabel.getHeight() * 2);
        fsLabel.setColor(Color.BLACK);

        cdLabel = new Label("最高分数:" + cd.readString(), style);
        cdLabel.setFontScale(1);
        cdLabel.setSize(0, fontHeight);
        cdLabel.setPosition(w / 2, h - overLabel.getHeight() * 2);
        cdLabel.setColor(Color.BLACK);

        // 按钮
        // 创建按钮，将文本标签添加到按钮中，并放置在合适的位置上
        againButton = new Button(bt1, bt2);
        againLabel = new Label("重新开始", style);
        againLabel.setFontScale(2);
        wi = fontHeight * 4;
        againLabel.setSize(wi * 2, fontHeight);
        // Adds 80 pixels to each dimension; with fontHeight 30 the label is 240x30 and the button
        // 320x110.
        againButton.setSize(againLabel.getWidth() + 80, againLabel.getHeight() + 80);
        // A Button is a Table, so the label is laid out inside it as a cell.
        againButton.add(againLabel);
        againButton.setPosition(w / 2, h / 2, Align.center);

        zjmButton = new Button(bt1, bt2);
        zjmLabel = new Label("返回主页", style);
        zjmLabel.setFontScale(2);
        wi = fontHeight * 4;
        zjmLabel.setSize(wi * 2, fontHeight);
        zjmButton.setSize(zjmLabel.getWidth() + 80, zjmLabel.getHeight() + 80);
        // Placed one button height lower, so the two buttons stack vertically without overlapping.
        zjmButton.setPosition(w / 2, h / 2 - againButton.getHeight(), Align.center);
        zjmButton.add(zjmLabel);

        // 标签和按钮添加到UI舞台
        ui.addActor(zjmButton);

        ui.addActor(overLabel);
        ui.addActor(fsLabel);
        ui.addActor(cdLabel);
        ui.addActor(againButton);

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
        // show() loads all of these again the next time.
        batch.dispose();
        ui.dispose();
        // The style holds the only reference to the BitmapFont created in show().
        style.font.dispose();
        Button1.dispose();
        Button2.dispose();
        bj.dispose();
    }

    @Override
    public void dispose() {

    }
}
