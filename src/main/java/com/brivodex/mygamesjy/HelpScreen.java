/*
 * A five-page illustrated help screen, shown from the main menu. show loads every texture and the
 * font, builds a stage holding one "next page" button, and places a rolling rock and four
 * rectangles; render then draws the background, the stage, and the animated demo for the current
 * page. Each click of the button moves the `number` page counter forward one page. After page 5,
 * render sets the counter back to 1 and switches to the main menu screen, and hide disposes
 * everything show created, so show must run before render on every visit.
 */
package com.brivodex.mygamesjy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class HelpScreen implements Screen {
    /**
     * Screen size is captured once, when the object is built in MyGame.create. Nearly every
     * position and size below is a fraction of w, even vertical ones, so the demos scale with the
     * screen width.
     */
    float w = Gdx.graphics.getWidth();
    float h = Gdx.graphics.getHeight();

    MyGame game;

    SpriteBatch batch;//这是批量渲染类
    Texture zhujue;
    Texture DiCi;
    Texture GuaiWu;
    Texture RedGuaiWu;
    Texture map;

    Stage ui;//这是舞台

    Label.LabelStyle style;//这是标签
    Label nextLabel;

    Texture kTexture;//按钮背景图片
    TextureRegion button1;
    TextureRegionDrawable buttonDrawable;//接下来让图片成功渲染

    Button next;//这是按钮类

    /**
     * Current help page, from 1 to 5. render picks the demo from this value, and once it passes 5
     * it wraps back to 1 and leaves the screen.
     */
    int number = 1;
    /**
     * X position of the walking monster on pages 1 and 2; a page turn sets it back to 0 so each
     * demo starts at the left edge.
     */
    float GuaiWux;
    BitmapFont font;
    /**
     * Seconds spent on page 2 since the last chase ended; the red monster only starts moving once
     * this passes 1.
     */
    float zhuxinTime;
    Texture zhunxinTexture;

    Sprite rockSprite;

    Rectangle DiCiRectangle;
    Rectangle ZhujueRectangle;
    Rectangle GuaiWuRectangle;
    Rectangle RedGuaiWuRectangle;

    Texture defenseTexture;
    Texture lightningTexture;
    Texture twiceTexture;
    Texture JingBiTexture;

    float rockXuanZhuang;
    boolean over = false;


    public HelpScreen(MyGame game) {
        this.game       = game;


    }

    @Override
    public void show() {
        DiCi = new Texture(Gdx.files.internal("DiCi.png"));
        FileHandle fontFileHandle = Gdx.files.internal("font.fnt");
        FileHandle fontImageHandle = Gdx.files.internal("font.png");

        font = new BitmapFont(fontFileHandle, fontImageHandle, false);
        style = new Label.LabelStyle(font, font.getColor());
        zhunxinTexture = new Texture(Gdx.files.internal("zhunxin.png"));
        map = new Texture(Gdx.files.internal("map.jpg"));//加载图片
        batch = new SpriteBatch();//初始化批量渲染类
        zhujue = new Texture(Gdx.files.internal("actor.png"));
        GuaiWu = new Texture(Gdx.files.internal("GuaiWu.png"));
        RedGuaiWu = new Texture(Gdx.files.internal("RedGuaiWu.png"));
        defenseTexture = new Texture(Gdx.files.internal("defense.png"));
        lightningTexture = new Texture(Gdx.files.internal("lightning.png"));
        twiceTexture = new Texture(Gdx.files.internal("twice.png"));
        JingBiTexture = new Texture(Gdx.files.internal("JinBi.png"));
        //加载各种图片，例如说角色
        //--------------------------------------------------
        kTexture = new Texture(Gdx.files.internal("kuang.png"));
        button1 = new TextureRegion(kTexture);
        buttonDrawable = new TextureRegionDrawable(button1);
        //加载背景框图片

        StretchViewport viewport = new StretchViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());//初始化拉伸视窗
        ui = new Stage(viewport);//让舞台与适应拉伸视窗

        // Gives touches to this stage so the button can be clicked; the main menu's show takes
        // input back when it returns.
        Gdx.input.setInputProcessor(ui);

        nextLabel = new Label("下一页", style);
        nextLabel.setFontScale(1);
        next = new Button(buttonDrawable, buttonDrawable);
        next.add(nextLabel);
        // Example with w = 1000: the button is 200 by about 66.7, placed at x = 800, y = 0, flush
        // with the bottom-right corner.
        next.setSize(w / 5, w / 5 / 3);
        next.setPosition(w - next.getWidth(), 0);
        ui.addActor(next);
        //------------按钮初始化---------------------------------

        Texture rockTexture = new Texture(Gdx.files.internal("rock.png"));
        rockSprite = new Sprite(rockTexture);
        rockSprite.setSize(w / 10, w / 10);
        rockSprite.setPosition(0, h / 2);
        // Centre origin, so the rotation applied on page 3 spins the rock in place rather than
        // around its corner.
        rockSprite.setOrigin(rockSprite.getWidth() / 2, rockSprite.getHeight() / 2);


        // Four cells in a row at height h/2, each w/20 apart: spike, hero, monster, red monster.
        // Page 3 moves their x far away on impact and restores these values afterwards.
        DiCiRectangle = new Rectangle(w / 2 - w / 20, h / 2, w / 20, w / 20);
        ZhujueRectangle = new Rectangle(w / 2, h / 2, w / 20, w / 20);
        GuaiWuRectangle = new Rectangle(w / 2 + w / 20, h / 2, w / 20, w / 20);
        RedGuaiWuRectangle = new Rectangle(w / 2 + w / 10, h / 2, w / 20, w / 20);
    }


    @Override
    public void render(float delta) {
        font.setColor(Color.BLACK);

        batch.begin();//开始渲染
        // The frame is not cleared; a 2w by 2w map covers the whole screen as long as the height
        // is at most twice the width.
        batch.draw(map, 0, 0, w*2, w*2);//渲染背景
        batch.end();//渲染结束


        ui.act();
        ui.draw();

        // A click toggles the button to checked; unchecking it here makes each click count as
        // exactly one page turn.
        if (next.isChecked()) {//检测是否点击按钮
            next.setChecked(false);
            number++;
            GuaiWux = 0;
        }

        //---------------------------下面分别示范各项目---------------------

        if (number == 1) {
            batch.begin();
            // Speed is w/5 per second, so crossing the whole width takes 5 seconds.
            GuaiWux += Gdx.graphics.getDeltaTime() * w / 5;//计算时间小怪x轴移动

            // Example with w = 1000: the limit is 400, and at that point the monster's right edge
            // (400 + 50) reaches the spike's left edge at 450, so it restarts exactly on contact.
            if (GuaiWux > w / 2 - w / 20 - w / 20) {//判断小怪是否碰到地刺
                GuaiWux = 0;//位置归0
            }

            batch.draw(zhujue, w / 2, h / 2, w / 20, w / 20);
            batch.draw(GuaiWu, GuaiWux, h / 2, w / 20, w / 20);
            batch.draw(DiCi, w / 2 - w / 20, h / 2, w / 20, w / 20);

            font.draw(batch, "小黑怪碰到地刺后会死亡，宝箱碰到地刺后也会死亡", 0, w / 2 / 2);
            batch.end();

        }

        if (number == 2) {
            zhuxinTime += Gdx.graphics.getDeltaTime();
            batch.begin();
            batch.draw(zhujue, w / 2, h / 2, w / 20, w / 20);
            batch.draw(DiCi, w / 2 - w / 20, h / 2, w / 20, w / 20);
            batch.draw(RedGuaiWu, GuaiWux, h / 2, w / 20, w / 20);
            font.draw(batch, "宝箱规定时间内没有移动，红眼小黑怪会锁定宝箱，红眼小黑怪碰到地刺后不会死亡", 0, w / 2 / 2, w / 3 * 2, Align.left, true);
            // Until 1 second has passed the red monster stands at GuaiWux; after that it moves and
            // the target marker is drawn over the hero.
            if (zhuxinTime > 1) {//宝箱停留超过1秒后，红眼小怪锁定宝箱并移动
                GuaiWux += Gdx.graphics.getDeltaTime() * w / 5;
                // Position w/2 is where the hero stands. Resetting the timer as well makes the
                // one-second wait repeat before each chase.
                if (GuaiWux > w / 2) {//位置归0
                    GuaiWux = 0;
                    zhuxinTime = 0;
                }
                batch.draw(zhunxinTexture, w / 2, h / 2, w / 20, w / 20);

            }
            batch.end();
        }

        if (number == 3) {
            batch.begin();

            batch.draw(GuaiWu, GuaiWuRectangle.x, GuaiWuRectangle.y, w / 20, w / 20);
            batch.draw(DiCi, DiCiRectangle.x, DiCiRectangle.y, w / 20, w / 20);
            batch.draw(zhujue, ZhujueRectangle.x, ZhujueRectangle.y, w / 20, w / 20);
            batch.draw(RedGuaiWu, RedGuaiWuRectangle.x, RedGuaiWuRectangle.y, w / 20, w / 20);

            font.draw(batch, "滚石碾压一切，但是对红眼小黑怪无效", 0, w / 2 / 2, w, Align.left, true);
            rockSprite.draw(batch);
            batch.end();//结束渲染

            // The rock moves after drawing, at the same w/5 per second. The rotation is minus x
            // degrees, which turns it clockwise as it rolls right.
            rockSprite.setX(rockSprite.getX() + Gdx.graphics.getDeltaTime() * w / 5);
            rockSprite.setRotation(-rockSprite.getX());
            // The margin is a fixed 20 pixels, not scaled by w. A hit target is sent to w*100, far
            // off screen. The red monster has no such check, so it is never moved.
            if (rockSprite.getX() >= GuaiWuRectangle.x - 20) {//判断小怪与滚石碰撞
                GuaiWuRectangle.x = w * 100;
            }
            if (rockSprite.getX() >= ZhujueRectangle.x - 20) {//判断自己与滚石碰撞
                ZhujueRectangle.x = w * 100;
            }
            if (rockSprite.getX() >= DiCiRectangle.x - 20) {//判断地刺与滚石碰撞
                DiCiRectangle.x = w * 100;
            }
            // Once the rock leaves the right edge, about 5 seconds after starting, it returns to x
            // = 0 and every cell returns to its starting place.
            if (rockSprite.getX() > w) {
                rockSprite.setX(0);
                DiCiRectangle.x = w / 2 - w / 20;
                ZhujueRectangle.x = w / 2;
                GuaiWuRectangle.x = w / 2 + w / 20;
                RedGuaiWuRectangle.x = w / 2 + w / 10;
            }

        }

        if (number == 4) {
            batch.begin();
            // Icons are stacked down from the top edge, each w/15 square; with w = 1000 their
            // bottoms sit at about h-66.7, h-133.3, h-200 and h-266.7. Each text starts right of
            // its icon, raised by the cap height.
            batch.draw(defenseTexture,0,h-w/15,w/15,w/15);
            font.draw(batch,"道具作用:规定时间内无敌",w/15,h-w/15+font.getCapHeight());
            batch.draw(lightningTexture,0,h-w/15-w/15,w/15,w/15);
            font.draw(batch,"道具作用:规定时间内使宝箱加速",w/15,h-w/15-w/15+font.getCapHeight());
            batch.draw(twiceTexture,0,h-w/15-w/15-w/15,w/15,w/15);
            font.draw(batch,"道具作用:规定时间内分数增加的速度x2",w/15,h-w/15-w/15-w/15+font.getCapHeight());
            batch.draw(JingBiTexture,0,h-w/15-w/15-w/15-w/15,w/15,w/15);
            font.draw(batch,"道具作用:分数+100",w/15,h-w/15-w/15-w/15-w/15+font.getCapHeight());

            batch.end();
        }

        if (number == 5) {
            batch.begin();
            // The scale stays on this font for the rest of the visit; the font that show loads
            // next time starts at its default scale.
            font.getData().setScale(2);
            // The text start is moved left from the centre by five cap heights.
            font.draw(batch, "~开始你的宝箱之旅吧~", w / 2 - font.getCapHeight() * 10 / 2, w / 2, w, Align.left, true);
            batch.end();
        }

        // The counter is reset before leaving, so the next visit opens on page 1. setScreen
        // triggers hide, which disposes this screen's resources.
        if (number > 5) {
            number = 1;
            game.setScreen(game.Gamezjm);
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
        // show() loads all of these again on the next visit.
        batch.dispose();
        font.dispose();
        ui.dispose();
        DiCi.dispose();
        zhujue.dispose();
        GuaiWu.dispose();
        RedGuaiWu.dispose();
        map.dispose();
        kTexture.dispose();
        zhunxinTexture.dispose();
        defenseTexture.dispose();
        lightningTexture.dispose();
        twiceTexture.dispose();
        JingBiTexture.dispose();
        // The rock texture was only a local in show, so the sprite is the only way to reach it.
        rockSprite.getTexture().dispose();
    }

    @Override
    public void dispose() {

    }
}
