/*
 * Runs one libGDX screen of a top-down survival game on a square world that measures twice the
 * screen width on each side. show() loads every texture, sound and font and builds the player
 * rectangle, the camera, a control stage with four arrow buttons and a score label, and a second
 * stage holding a Yes/No dialog. render() must not run before show(), since nearly every field
 * starts null. Each frame, render() first calls move() to turn held buttons into a displacement
 * and a camera target, then draws and updates spikes, chasing monsters, pickups and a rolling rock
 * against the shared player rectangle Zhujue. Hits add to overTime, and at 0.2 s the screen
 * switches to game.gameover; hide() then saves the score, releases everything through dispose()
 * and resets the score.
 */
package com.brivodex.mygamesjy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * Implements Screen, so libGDX drives it through show, render and hide, and those callbacks share
 * all game state through the fields below.
 */
public class GameScreen implements Screen {//用于封装游戏屏幕上的游戏处理
    /**
     * Read once when the object is constructed, so Gdx.graphics must already exist by then; item
     * placement and the dialog use these, while most other code re-reads the size each frame.
     */
    float w=Gdx.graphics.getWidth();
    float h=Gdx.graphics.getHeight();
    /**
     * Only 0 runs gameplay, and 1 selects the dialog branch in render(); hide() sets it back to 0.
     */
    int GameOver = 0;//  0：游戏中   1:游戏结束
    /**
     * Grows by delta times twicez, and each 0.2 s of it is worth one point.
     */
    float time;//  刷新分数 累积时间器
    /**
     * Per-frame displacement written by move() and added to Zhujue after the stages draw; it is
     * zero on an axis with no button held.
     */
    float x,y;//  主角X and Y轴移动
    SpriteBatch batch;//  配置相关
    OrthographicCamera camera;
    /**
     * Camera target set by move() and clamped there so the view stays inside the map.
     */
    float camerax, cameray;
    TextureRegion left1,left2,up1,up2,right1,right2,below1,below2,button1;//  四位移动按钮上下左右
    BitmapFont font;//  字体生成对象
    float fps;//  刷新帧率
    int Fps;
    int fs;//  分数
    Label.LabelStyle style;//  屏幕字体风格配置
    Label FenShu;//  实际显示字体（分数）下
    Stage stage;//  主画布
    Stage over;//  次画布
    Button left,right,up,below;//  上下左右四个移动按钮
    Texture TiShi;
    Texture Up1,Up2,Below1,Below2,Left1,Left2,Right1,Right2;//  四位移动按钮上下左右的贴图
    Texture ZhuJue,map,DiCi;//  主角贴图，地图，地刺贴图
    /**
     * Player hit box; its side (screen width / 20) also sizes spikes, monsters, pickups and the
     * rock, so changing it rescales the whole playfield.
     */
    Rectangle Zhujue,dc;//  主角，盾词
    /**
     * Position of the next spike, shown as a hint one spawn interval ahead.
     */
    float dcx,dcy;//  盾词X，Y
    float dcTime;//  生成盾词累积时间器
    /**
     * Spikes are added one every 0.5 s and removed only when the rock wears them down.
     */
    Array<Rectangle> dcs;//  盾词数组
    Button yes,no;//  确定，取消
    Label yesLabel,noLabel,Fuhuo;//  yesLabel:显示：确定  noLabel：显示：取消
    TextureRegionDrawable leftNormal,rightNormal,upNormal,belowNormal,confirmDrawable;//  四个按钮的普通状态，确定取消按钮外框
    TextureRegionDrawable leftPressed,rightPressed,upPressed,belowPressed;//  四个按钮的按下状态
    //蓄力
    Texture zhunxinTexture;//  瞄准纹理
    Texture RedGuaiWuTexture;//  蓄力怪物纹理
    Rectangle RedGuaiWuRectangle;//  蓄力怪物
    Texture kTexture;//  弹框纹理
    /**
     * Chasing monsters; a monster is removed when it touches a spike or the rock.
     */
    Array<Rectangle> GuaiWus;//  怪物群
    float GuaiWuX,GuaiWuY;//  怪物独立X,Y
    float GZx,GZy;//  怪物追击X,Y
    Rectangle GuaiWuRectangle;//  怪物
    Texture GuaiWuTexture;//  白色怪物

    /**
     * scTime times item spawns, overTime sums collision time toward game over, twiceTime and
     * lightningTime count down effect seconds, and zhuxinTime is idle time that arms the red
     * monster.
     */
    float scTime,overTime,
    twiceTime,zhuxinTime,
    lightningTime;
    Texture defenseTexture;//  护盾道具纹理
    Texture lightningTexture;//  加速道具纹理
    Texture twiceTexture;//  双倍道具纹理
    Texture JingBiTexture;//  道具JingBiTexture
    Rectangle defence;//  护盾
    Rectangle lightning,tw,twice;//  闪电，双倍道具
    Rectangle JingBi;//  JingBi
    Array<Rectangle> defences;//  护盾道具数组
    Array<Rectangle> lightnings;//  加速
    Array<Rectangle> twices;//  双倍
    Array<Rectangle> JingBis;//  Jingbi
    /**
     * Each multiplier is either 1 or 2: lightningz scales the step length in move(), and twicez
     * scales how fast score time grows.
     */
    float lightningz=1,twicez=1;//  加速倍率，分数倍率
    MyGame game;//  游戏主类，用于切换屏幕
    /**
     * rockTime is shared by all spikes, so contact time with one spike carries over to the next.
     */
    float rockTime,rockXuanZhuang,rockX,rockY;//  石头碰撞地刺累计时间器，旋转角度，X，Y
    Rectangle rockRectangle;//  石头，用于判断交互
    Texture rockTexture;//  贴图
    Sprite rockSprite;//  贴图用于 世界画布进行渲染
    Image dialogFrame;//  弹框
    FileHandle cd;//最高分文件的句柄
    FileHandle fscd;
    float fontHeight;     //字体高度
    Sound dcSound;//玩家撞到的音效
    boolean dcboolran=true;
    boolean gameover=false;
    /**
     * Remaining shield seconds; while this is positive, spikes, white monsters and the rock add no
     * collision time.
     */
    float defenseTime=0;
    float GuaiWuTime;
    public GameScreen(MyGame game) {
        this.game=game;
    }
    @Override
    public void render(float delta) {
        // Runs before lightningz is refreshed further down, so a speed pickup changes the step
        // length from the next frame on.
        move(true);//用于接收触屏按钮相关信息
        camera.position.set(camerax,cameray,0);//相机进行移动设置
        camera.update();//相机进行更新
        fps = 1/Gdx.graphics.getDeltaTime();//fps
        Fps=(int)fps;
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);//重绘图像页面
        if(GameOver==0) {//游戏中 逻辑0
            batch.setProjectionMatrix(camera.combined);
            batch.begin();
            // The map is square, 2w by 2w, and every spawn range and clamp below assumes that
            // area.
            batch.draw(map, 0, 0, Gdx.graphics.getWidth()*2, Gdx.graphics.getWidth()*2);
            for(Rectangle rectangle:dcs){
                // This closeness test is stricter than overlaps(): the gap on each axis must stay
                // under four fifths of the spike width. With a screen width of 800 the width is
                // 40, so the gap must be under 32. The y test also uses width, which works because
                // spikes are square.
                if(Math.abs(Zhujue.x-rectangle.x)<rectangle.width-rectangle.width/5&&Math.abs(Zhujue.y-rectangle.y)<rectangle.width-rectangle.width/5&&defenseTime<=0)
                {
                    overTime+=Gdx.graphics.getDeltaTime();//碰撞累计时间，达到阈值后游戏结束
                }
                batch.draw(DiCi,rectangle.x,rectangle.y,rectangle.width,rectangle.height);//画出红色盾词
            }//盾词绘制和碰撞判定
            batch.draw(TiShi,dcx,dcy,Zhujue.width/4,Zhujue.height);//画出下一个盾词的位置提示
            batch.draw(ZhuJue, Zhujue.x, Zhujue.y, Zhujue.width, Zhujue.height);//画出主角
            batch.draw(RedGuaiWuTexture,RedGuaiWuRectangle.x,RedGuaiWuRectangle.y,RedGuaiWuRectangle.width,RedGuaiWuRectangle.height);//画出蓄力怪物
            // zhuxinTime rises while no button is held. After more than 5 idle seconds the
            // crosshair is drawn and the red monster closes in at 1.3 times the white monsters'
            // speed.
            if(zhuxinTime>5){
                batch.draw(zhunxinTexture,Zhujue.x, Zhujue.y, Zhujue.width, Zhujue.height);//画出瞄准
                if(RedGuaiWuRectangle.x-Zhujue.x<0)
                    RedGuaiWuRectangle.x=RedGuaiWuRectangle.x+Gdx.graphics.getWidth()/7*Gdx.graphics.getDeltaTime()*1.3f;
                if(RedGuaiWuRectangle.x-Zhujue.x>0)
                    RedGuaiWuRectangle.x=RedGuaiWuRectangle.x-Gdx.graphics.getWidth()/7*Gdx.graphics.getDeltaTime()*1.3f;
                // Snaps onto the player when it is within one unscaled step on this axis, so the
                // monster stops there instead of stepping past and back each frame. The single &
                // evaluates both sides but gives the same result as &&.
                if((!(RedGuaiWuRectangle.x+Gdx.graphics.getWidth()/7*Gdx.graphics.getDeltaTime()<Zhujue.x)&!(RedGuaiWuRectangle.x-Gdx.graphics.getWidth()/7*Gdx.graphics.getDeltaTime()>Zhujue.x))){
                    RedGuaiWuRectangle.x=Zhujue.x;
                }
                if(RedGuaiWuRectangle.y-Zhujue.y<0)
                    RedGuaiWuRectangle.y=RedGuaiWuRectangle.y+Gdx.graphics.getWidth()/7*Gdx.graphics.getDeltaTime()*1.3f;
                if(RedGuaiWuRectangle.y-Zhujue.y>0)
                    RedGuaiWuRectangle.y=RedGuaiWuRectangle.y-Gdx.graphics.getWidth()/7*Gdx.graphics.getDeltaTime()*1.3f;
                if((!(RedGuaiWuRectangle.y+Gdx.graphics.getWidth()/7*Gdx.graphics.getDeltaTime()<Zhujue.y)&!(RedGuaiWuRectangle.y-Gdx.graphics.getWidth()/7*Gdx.graphics.getDeltaTime()>Zhujue.y))){
                    RedGuaiWuRectangle.y=Zhujue.y;
                }
            }//主角静止超过5秒后蓄力怪物追踪主角
            // This check does not look at defenseTime, so the shield gives no protection against
            // the red monster.
            if(RedGuaiWuRectangle.overlaps(Zhujue)){
                overTime+=Gdx.graphics.getDeltaTime();}
            GuaiWuTime+=Gdx.graphics.getDeltaTime();
            // Every 5 s a new white monster enters at the left or right edge of the map.
            // random(0,100) is inclusive, so 51–100 (50 of 101 values) pick the left edge.
            if(GuaiWuTime>5){
                GuaiWuTime=0;
                if(MathUtils.random(0,100)>50){
                    GuaiWuX=0;
                }else{
                    GuaiWuX=Gdx.graphics.getWidth()*2;
                }
                // Keeps the whole monster inside the map vertically.
                GuaiWuY=MathUtils.random(0,Gdx.graphics.getWidth()*2-Zhujue.width);
                GuaiWuRectangle=new Rectangle(GuaiWuX,GuaiWuY,Zhujue.width,Zhujue.height);
                GuaiWus.add(GuaiWuRectangle);
            }//怪物出世

            //每5秒随机生成一个道具
            scTime+=Gdx.graphics.getDeltaTime();//道具生成累计时间
            if(scTime>5){
                scTime=0;//归0
                // Each spawn creates exactly one of four item types, and each type is equally
                // likely.
                int random=MathUtils.random(1,4);
                if(random==1) {
                    // The cast truncates a random float to a grid index. With w=800 and width 40,
                    // the x step is 50 and 1600/50 = 32, so x is one of 0, 50 … 1550. The y step
                    // is 55, which gives y from 0 to 1595.
                    defence=new Rectangle((int)MathUtils.random(0,w*2/(Zhujue.width+10))*(Zhujue.width+10),
                            (int)MathUtils.random(0,w*2/(Zhujue.width+15))*(Zhujue.width+15),Zhujue.width,Zhujue.width);
                    defences.add(defence);
                }else if(random==2) {
                    lightning=new Rectangle((int)MathUtils.random(0,w*2/(Zhujue.width+10))*(Zhujue.width+10),
                            (int)MathUtils.random(0,w*2/(Zhujue.width+15))*(Zhujue.width+15),Zhujue.width,Zhujue.width);
                    lightnings.add(lightning);
                }else if(random==3){
                    twice=new Rectangle((int)MathUtils.random(0,w*2/(Zhujue.width+10))*(Zhujue.width+10),
                            (int)MathUtils.random(0,w*2/(Zhujue.width+15))*(Zhujue.width+15),Zhujue.width,Zhujue.width);
                    twices.add(twice);
                }else if(random==4){
                    JingBi=new Rectangle((int)MathUtils.random(0,w*2/(Zhujue.width+10))*(Zhujue.width+10),
                            (int)MathUtils.random(0,w*2/(Zhujue.width+15))*(Zhujue.width+15),Zhujue.width,Zhujue.width);
                    JingBis.add(JingBi);
                }
            }
            for (Rectangle defence:defences){
                batch.draw(defenseTexture, defence.x, defence.y, defence.width, defence.height);//画出护盾
                if(Zhujue.overlaps(defence)){
                    //↓无敌模式
                    defenseTime=5f;
                    // identity=true removes this exact rectangle, not one with equal fields.
                    defences.removeValue(defence,true);
                }
            }//护盾的绘制

            for (Rectangle lightning:lightnings){
                batch.draw(lightningTexture, lightning.x, lightning.y, lightning.width, lightning.height);//画出加速
                if(Zhujue.overlaps(lightning)){
                    //↓加速模式
                    lightningTime=5;
                    lightnings.removeValue(lightning,true);
                }
            }//加速的绘制

            for (Rectangle twice:twices){
                batch.draw(twiceTexture, twice.x, twice.y, twice.width, twice.height);//画出双倍
                if(Zhujue.overlaps(twice)){
                    //↓双倍模式
                    twiceTime=5;
                    twices.removeValue(twice,true);
                }
            }//双倍的绘制

            for (Rectangle JingBi:JingBis){
                batch.draw(JingBiTexture, JingBi.x, JingBi.y, JingBi.width, JingBi.height);//画出金币
                if(Zhujue.overlaps(JingBi)){
                    //↓获得100分
                    fs+=100;
                    JingBis.removeValue(JingBi,true);
                }
            }//金币的绘制

            // Iterates over a copy so that removeValue on GuaiWus below does not disturb the
            // traversal. The chase step is the same integer-divided speed as the red monster's,
            // without the 1.3 factor.
            for (Rectangle guaiWuRectangle:new Array<Rectangle>(GuaiWus)){
                batch.draw(GuaiWuTexture, guaiWuRectangle.x, guaiWuRectangle.y, guaiWuRectangle.width, guaiWuRectangle.height);//画出GUaiWu
                GZx=guaiWuRectangle.x-Zhujue.x;//怪物与主角的X距离
                GZy=guaiWuRectangle.y-Zhujue.y;//怪物与主角的Y距离
                if(GZx<0)
                    guaiWuRectangle.x=guaiWuRectangle.x+Gdx.graphics.getWidth()/7*Gdx.graphics.getDeltaTime();
                if(GZx>0)
                    guaiWuRectangle.x=guaiWuRectangle.x-Gdx.graphics.getWidth()/7*Gdx.graphics.getDeltaTime();
                if((!(guaiWuRectangle.x+Gdx.graphics.getWidth()/7*Gdx.graphics.getDeltaTime()<Zhujue.x)&!(guaiWuRectangle.x-Gdx.graphics.getWidth()/7*Gdx.graphics.getDeltaTime()>Zhujue.x))){
                    guaiWuRectangle.x=Zhujue.x;
                }
                if(GZy<0)
                    guaiWuRectangle.y=guaiWuRectangle.y+Gdx.graphics.getWidth()/7*Gdx.graphics.getDeltaTime();
                if(GZy>0)
                    guaiWuRectangle.y=guaiWuRectangle.y-Gdx.graphics.getWidth()/7*Gdx.graphics.getDeltaTime();
                if((!(guaiWuRectangle.y+Gdx.graphics.getWidth()/7*Gdx.graphics.getDeltaTime()<Zhujue.y)&!(guaiWuRectangle.y-Gdx.graphics.getWidth()/7*Gdx.graphics.getDeltaTime()>Zhujue.y))){
                    guaiWuRectangle.y=Zhujue.y;
                }
                // Removing a monster here does not stop the player-hit test below for this frame,
                // because the loop still holds its rectangle.
                for (Rectangle rectangle: dcs) {
                    if(guaiWuRectangle.overlaps(rectangle))
                        GuaiWus.removeValue(guaiWuRectangle, true);
                }
                if(guaiWuRectangle.overlaps(rockRectangle))
                    GuaiWus.removeValue(guaiWuRectangle, true);
                if(guaiWuRectangle.overlaps(Zhujue)&&defenseTime<=0)
                {
                    overTime+=Gdx.graphics.getDeltaTime();//碰撞累计时间，达到阈值后游戏结束
                }
            }//guaiwu绘制与碰撞检测

            // Decreases every frame with no floor; only its sign is tested, so a pickup can set it
            // straight to 5.
            defenseTime-=Gdx.graphics.getDeltaTime();//用于判断无敌模式持续时间
            if(defenseTime>0) {
                batch.draw(defenseTexture, Zhujue.x, Zhujue.y, Zhujue.width, Zhujue.height);//画出护盾
            }//护盾的绘制,放在主角绘制之上

            lightningTime-=Gdx.graphics.getDeltaTime();//用于判断加速持续时间
            // lightningz becomes 2 while the effect lasts, which doubles the step that move()
            // computes.
            if(lightningTime>0) {
                batch.draw(lightningTexture, Zhujue.x, Zhujue.y, Zhujue.width, Zhujue.height);//画出加速
                lightningz=2;//加速模式
            }else{
                lightningz=1;
            }//加速的绘制,放在主角绘制之上和加速时间判断

            twiceTime-=Gdx.graphics.getDeltaTime();//用于判断双倍持续时间
            // twicez doubles how fast time grows, so the score rises by about 10 per second
            // instead of 5.
            if(twiceTime>0){
                batch.draw(twiceTexture, Zhujue.x, Zhujue.y, Zhujue.width, Zhujue.height);//画出双倍
                twicez=2;//双倍模式
            }else {
                twicez=1;
            }//双倍的绘制,放在主角绘制之上和双倍时间判断

            //绘制旋转的石头
            rockSprite.setPosition(rockRectangle.x,rockRectangle.y);//进行质点位置
            rockSprite.setOrigin(rockSprite.getWidth()/2,rockSprite.getHeight()/2);//设置起点
            rockSprite.setRotation(rockXuanZhuang);//设置角度
            rockSprite.draw(batch);//绘制石头

            // Ends the world batch before the stage renders the controls with its own batch and
            // viewport, so the buttons stay fixed on screen while the world camera moves.
            batch.end();
            //连接world世界屏幕和绘制的ui按钮屏幕画布
            stage.act();
            stage.draw();//绘制按钮
            //接收从stage发送来的xy移动信号实现控制角色移动
            Zhujue.x= Zhujue.x+x;
            Zhujue.y= Zhujue.y+y;
            time+=Gdx.graphics.getDeltaTime()*twicez;//分数随时间增加
            // Resetting to 0 drops any remainder, so the rate is about 5 points per second and
            // slightly less at low frame rates.
            if(time>=0.2){
                fs=fs+1;
                time=0;
                FenShu.setText("分数:"+fs+"     FPS:"+Gdx.graphics.getFramesPerSecond());
            }
            //每0.5秒生成一个盾词，游戏越来越难
            dcTime+=Gdx.graphics.getDeltaTime();
            // Places the spike at the hinted dcx,dcy first and only then picks the next hint, so
            // the hint always marks the next spike's spot. The grid step here is width+10 on both
            // axes.
            if(dcTime>=0.5){
                dc=new Rectangle(dcx,dcy, Zhujue.getWidth(), Zhujue.getHeight());
                dcs.add(dc);
                dcTime=0;
                dcx=(int)MathUtils.random(0,w*2/(Zhujue.width+10))*(Zhujue.width+10);
                dcy=(int)MathUtils.random(0,w*2/(Zhujue.width+10))*(Zhujue.width+10);
                dcboolran=true;
            }
            //石头向左移动并旋转
            rockRectangle.x=rockRectangle.x-Gdx.graphics.getWidth()/7*7/5*Gdx.graphics.getDeltaTime();
            rockXuanZhuang+=Gdx.graphics.getWidth()/7*7/5*Gdx.graphics.getDeltaTime();
            // Once fully off the left edge, the rock wraps to the right edge of the map at a new
            // height that keeps its double-size box inside.
            if(rockRectangle.x<0-rockRectangle.width){
                rockRectangle.x=Gdx.graphics.getWidth()*2;
                rockRectangle.y=MathUtils.random(0,Gdx.graphics.getWidth()*2-Zhujue.width*2);
            }
            //主角和石头碰撞
            if(rockRectangle.overlaps(Zhujue)&&defenseTime<=0)
            {
                overTime+=Gdx.graphics.getDeltaTime();
            }
            //石头清除盾词，并判断游戏是否结束
            for (Rectangle rectangle: dcs) {
                if(rockRectangle.overlaps(rectangle)){
                    rockTime+=Gdx.graphics.getDeltaTime();
                    // rockTime is not reset when the rock leaves a spike, so partial contact adds
                    // up until 0.2 s removes whichever spike is current.
                    if(rockTime>=0.2){
                        dcs.removeValue(rectangle, true);
                        rockTime=0;
                    }
                }//石头碰到盾词
                // Once 0.2 s of contact has built up from any source, the run ends. Input goes to
                // the dialog stage, the effect and idle timers are cleared, and the screen is
                // switched.
                if(overTime>=0.2){
                    Gdx.input.setInputProcessor(over);
                    overTime=0;
                    dcSound.play();
                    zhuxinTime=0;
                    move(false);
                    defenseTime=0;
                    lightningTime=0;
                    twiceTime=0;
                    game.setScreen(game.gameover);//显示结束界面
                }
            }
        }
        else if(GameOver==1) {//游戏结束 逻辑1
            // gameover is set by the No button below, so the screen switch happens on the frame
            // after No is checked.
            if (gameover){
                game.setScreen(game.gameover);//显示结束界面
            }
            else {
                batch.begin();
                batch.draw(map, 0, 0, w*2, w*2);
                batch.end();

                over.act();//使窗体启动
                over.draw();//绘制窗体
                if(yes.isChecked()){
                }
                // A scene2d Button toggles its checked state when clicked; that needs over as the
                // input processor, which the game-over step sets.
                if(no.isChecked()){
                    gameover=true;
                }
            }
        }
    }
    @Override
    public void resize(int width, int height) { }
    @Override
    public void show() {//屏幕显示时进行初始化
        // Builds every resource on each show(), so a show() after hide() rebuilds what dispose()
        // released.
        FileHandle fontFile = Gdx.files.internal("font.fnt");
        FileHandle fontpng = Gdx.files.internal("font.png");
        font=new BitmapFont(fontFile,fontpng,false);//字体设置
        style=new Label.LabelStyle(font,font.getColor());//字体颜色设置封装
        TiShi=new Texture(Gdx.files.internal("tw.png"));//设置盾词指示
        dcSound= Gdx.audio.newSound(Gdx.files.internal("dcEnd.wav"));//玩家死亡的音效
        DiCi=new Texture(Gdx.files.internal("DiCi.png"));//设置红色盾词
        //图片贴图设置
        Up1=new Texture(Gdx.files.internal("up1.png"));
        Up2=new Texture(Gdx.files.internal("up2.png"));
        Below1=new Texture(Gdx.files.internal("below1.png"));
        Below2=new Texture(Gdx.files.internal("below2.png"));
        Left1=new Texture(Gdx.files.internal("left1.png"));
        Left2=new Texture(Gdx.files.internal("left2.png"));
        Right1=new Texture(Gdx.files.internal("right1.png"));
        Right2=new Texture(Gdx.files.internal("right2.png"));
        map=new Texture(Gdx.files.internal("map.jpg"));
        rockTexture=new Texture(Gdx.files.internal("rock.png"));
        batch=new SpriteBatch();//批处理画布设置
        ZhuJue =new Texture(Gdx.files.internal("actor.png"));//贴图添加
        // The player starts at (w, w), the centre of the 2w map, with a side of w/20 in integer
        // division.
        Zhujue=new Rectangle(Gdx.graphics.getWidth(),Gdx.graphics.getWidth(), Gdx.graphics.getWidth()/20, Gdx.graphics.getWidth()/20);

        GuaiWuTexture=new Texture(Gdx.files.internal("GuaiWu.png"));//怪物设置
        defenseTexture=new Texture(Gdx.files.internal("defense.png"));//道具护盾
        lightningTexture=new Texture(Gdx.files.internal("lightning.png"));//道具闪电
        twiceTexture=new Texture(Gdx.files.internal("twice.png"));//道具双倍
        JingBiTexture=new Texture(Gdx.files.internal("JinBi.png"));//道具金币
        kTexture=new Texture(Gdx.files.internal("kuang.png"));//弹框
        zhunxinTexture=new Texture(Gdx.files.internal("zhunxin.png"));//瞄准
        RedGuaiWuTexture=new Texture(Gdx.files.internal("RedGuaiWu.png"));//蓄力怪物

        button1 = new TextureRegion(kTexture);//改字为按钮贴图
        confirmDrawable = new TextureRegionDrawable(button1);//改字为按钮贴图设置
        dcs=new Array<Rectangle>();//盾词数组初始化
        //蓄力怪物
        RedGuaiWuRectangle=new Rectangle(0,0, Zhujue.width, Zhujue.height);
        //怪物
        if(MathUtils.random(0,100)>50){
            GuaiWuX=0;
        }else{
            GuaiWuX=Gdx.graphics.getWidth()*2;
        }
        GuaiWuY=MathUtils.random(0,Gdx.graphics.getWidth()*2-Zhujue.width);
        GuaiWuRectangle=new Rectangle(GuaiWuX,GuaiWuY, Zhujue.width, Zhujue.height);
        GuaiWus=new Array<Rectangle>();
        GuaiWus.add(GuaiWuRectangle);
        //主画布
        StretchViewport stretchViewport=new StretchViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        stage=new Stage(stretchViewport);
        // Only the control stage gets input until the game-over step switches it to over.
        Gdx.input.setInputProcessor(stage);
        StretchViewport endStretchViewport=new StretchViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        over=new Stage(endStretchViewport);//弹框画布
        //跟新分数板
        FenShu=new Label("分数:"+fs,style);
        FenShu.setFontScale(1);
        FenShu.setColor(Color.BLACK);
        // Centres the score horizontally near the top of the stage.
        FenShu.setPosition(Gdx.graphics.getWidth()/2, stage.getHeight()-FenShu.getHeight()/2, Align.center);
        //移动按钮设置
        left1=new TextureRegion(Left1);
        left2=new TextureRegion(Left2);
        leftNormal=new TextureRegionDrawable(left1);
        leftPressed=new TextureRegionDrawable(left2);
        // move() polls isPressed() on these buttons every frame instead of attaching listeners.
        left=new Button(leftNormal,leftPressed);//封装按钮
        left.setSize(Gdx.graphics.getWidth()/13,Gdx.graphics.getWidth()/13);
        right1=new TextureRegion(Right1);
        right2=new TextureRegion(Right2);
        rightNormal=new TextureRegionDrawable(right1);
        rightPressed=new TextureRegionDrawable(right2);
        right=new Button(rightNormal,rightPressed);
        right.setSize(Gdx.graphics.getWidth()/13,Gdx.graphics.getWidth()/13);
        up1=new TextureRegion(Up1);
        up2=new TextureRegion(Up2);
        upNormal=new TextureRegionDrawable(up1);
        upPressed=new TextureRegionDrawable(up2);
        up=new Button(upNormal,upPressed);
        up.setSize(Gdx.graphics.getWidth()/13,Gdx.graphics.getWidth()/13);
        below1=new TextureRegion(Below1);
        below2=new TextureRegion(Below2);
        belowNormal=new TextureRegionDrawable(below1);
        belowPressed=new TextureRegionDrawable(below2);
        below=new Button(belowNormal,belowPressed);
        below.setSize(Gdx.graphics.getWidth()/13,Gdx.graphics.getWidth()/13);
        //四个移动按钮位置设置
        left.setPosition(0,Gdx.graphics.getWidth()/13);
        right.setPosition(Gdx.graphics.getWidth()/13,Gdx.graphics.getWidth()/13);
        up.setPosition(Gdx.graphics.getWidth()/13*12, Gdx.graphics.getWidth()/8);
        below.setPosition(Gdx.graphics.getWidth()/13*12,Gdx.graphics.getWidth()/20);
        //相机设置
        camera=new OrthographicCamera();
        // The viewport is the size of the screen, not the map, so only part of the map shows and
        // move() scrolls it.
        camera.setToOrtho(false, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        camerax=Zhujue.x;//同步
        cameray=Zhujue.y;//同步
        //四按钮和分数显示添加到stage屏幕
        stage.addActor(left);
        stage.addActor(right);
        stage.addActor(up);
        stage.addActor(below);
        stage.addActor(FenShu);
        //弹框设置
        dialogFrame=new Image(kTexture);//封装类型
        // The frame covers two thirds of the screen and is centred; the message and buttons are
        // placed relative to it, so it must be sized first.
        dialogFrame.setSize(w*0.66F, h*0.66F);
        dialogFrame.setPosition(w/2,h/2, Align.center);
        // Height of one glyph, used to place the message two line heights below the top of the
        // frame.
        fontHeight=new GlyphLayout(font, "是").height;
        Fuhuo=new Label("是否用3秒钟来看一篇广告复活.(点击Yes后退出即可)", style);
        Fuhuo.setFontScale(1);
        Fuhuo.setWidth(dialogFrame.getWidth()*0.8f);
        Fuhuo.setWrap(true);
        Fuhuo.setColor(Color.WHITE);
        Fuhuo.setPosition(w/2, dialogFrame.getY()+dialogFrame.getHeight()-fontHeight*2, Align.center);
        Fuhuo.setAlignment(Align.center);//居中显示
        // Using the same drawable for both states means pressing the button shows no change.
        yes=new Button(confirmDrawable,confirmDrawable);
        yesLabel=new Label("Yes", style);
        yesLabel.setFontScale(1);
        yes.add(yesLabel);
        yes.setSize(w*0.20f, w*0.1f);
        yes.setPosition(dialogFrame.getX(Align.center) -dialogFrame.getWidth()/2+w/20f, dialogFrame.getY() + 40);
        no=new Button(confirmDrawable,confirmDrawable);
        noLabel=new Label("No", style);
        noLabel.setFontScale(1);
        no.add(noLabel);
        no.setSize(w*0.20f, w*0.1f);
        no.setPosition(dialogFrame.getX() + dialogFrame.getWidth() - no.getWidth() -w/20f, dialogFrame.getY() + 40);
       //加入弹框画布中
        over.addActor(dialogFrame);
        over.addActor(Fuhuo);
        over.addActor(yes);//yes加入操作画布over
        over.addActor(no);
        //盾词生成点
        dcx=(int)MathUtils.random(0,w*2/(Zhujue.width+10))*(Zhujue.width+10);
        dcy=(int)MathUtils.random(0,w*2/(Zhujue.width+10))*(Zhujue.width+10);
        //石头生成点
        rockX=Gdx.graphics.getWidth()*2;
        rockY=MathUtils.random(0,Gdx.graphics.getWidth()*2-Zhujue.width*2);
        rockRectangle=new Rectangle(rockX,rockY, Zhujue.width*2, Zhujue.height*2);
        rockSprite=new Sprite(rockTexture);
        rockSprite.setSize(rockRectangle.width,rockRectangle.height);
        rockSprite.setPosition(rockRectangle.x,rockRectangle.y);//进行质点位置
        // Sets the origin at the centre of the sprite so that setRotation in render() spins it in
        // place.
        rockSprite.setOrigin(rockSprite.getWidth()/2,rockSprite.getHeight()/2);//设置起点

        // cd.txt holds the best score and fs.txt the last score; hide() reads cd.txt, so it must
        // exist and hold an integer before the first hide().
        cd= Gdx.files.local("cd.txt");//获取本地存储的句柄
        fscd= Gdx.files.local("fs.txt");//获取本地存储的句柄
        defences=new Array<Rectangle>();//护盾效果数组
        lightnings=new Array<Rectangle>();//加速效果数
        twices=new Array<Rectangle>();//双倍效果数
        JingBis=new Array<Rectangle>();//JingBi效果数
    }
    @Override
    public void hide() {//当另外一个屏幕被设置后调用  将分数写入前先验证
        // readString throws if cd.txt is missing, and parseInt throws on text that is not a
        // number. A tie counts as a new best because of >=.
        if(fs>=Integer.parseInt(cd.readString())){
            cd.writeString(fs+"",false);
            fscd.writeString(fs+"",false);
        }else {
            fscd.writeString(fs+"",false);
        }
        // Releases every resource that show() created, so render() cannot run again until show()
        // rebuilds them.
        dispose();//释放内存空间
        fs=0;//分数归0
        GameOver=0;//进入游戏
        gameover=false;
        //设置输入流为主画布
        Gdx.input.setInputProcessor(stage);
    }
    @Override
    public void pause() { }
    @Override
    public void resume() { }
    @Override
    public void dispose() {// 释放内存空间
        // Only the first four resources are null-checked and the rest are used directly, so
        // dispose() assumes show() has already run.
        if (batch != null){
            batch.dispose();}
        if (map != null){
            map.dispose();}
        if ( ZhuJue != null){
            ZhuJue.dispose();
        }
        if (font != null){
            font.dispose();
        }
        TiShi.dispose();
        dcSound.dispose();
        DiCi.dispose();
        Up1.dispose();
        Up2.dispose();
        Below1.dispose();
        Below2.dispose();
        Left1.dispose();
        Left2.dispose();
        Right1.dispose();
        Right2.dispose();
        GuaiWuTexture.dispose();
        defenseTexture.dispose();
        lightningTexture.dispose();
        twiceTexture.dispose();
        JingBiTexture.dispose();
        kTexture.dispose();
        zhunxinTexture.dispose();
        RedGuaiWuTexture.dispose();
        rockTexture.dispose();
        stage.dispose();
        over.dispose();
    }
    /**
     * render() calls this once per frame. With enabled false it changes nothing, so x, y and the
     * camera target keep their values.
     */
    public void move(boolean enabled){//用来判别按钮触屏按下能够输出移动信号
        if (enabled) {
            // Left is checked before right, so when both are held only left counts; up and below
            // follow the same rule.
            if (left.isPressed()) {
                if ( Zhujue.x <= 1) {
                    x = 0;
                } else {
                    x = (-Gdx.graphics.getWidth() / 7) * Gdx.graphics.getDeltaTime()*lightningz;
                }
                //yi dong xiang ji
                if ( Zhujue.x <= Gdx.graphics.getWidth() / 2) {
                    camerax = Gdx.graphics.getWidth() / 2;
                } else if (Zhujue.x >= (Gdx.graphics.getWidth()*2-Gdx.graphics.getWidth()/2)) {
                    camerax = Gdx.graphics.getWidth()*2-Gdx.graphics.getWidth()/2;
                } else {
                    camerax = Zhujue.x;
                }
            } else if (right.isPressed()) {
                // The right limit is the map width minus the player width, w/20.
                if(Zhujue.x>=(Gdx.graphics.getWidth()*2-Gdx.graphics.getWidth()/20)){
                    x=0;
                }else {
                    x = (Gdx.graphics.getWidth() / 7) * Gdx.graphics.getDeltaTime()*lightningz;
                }
                //yi dong xiang ji
                if (Zhujue.x >= (Gdx.graphics.getWidth()*2-Gdx.graphics.getWidth()/2)) {
                    camerax = Gdx.graphics.getWidth()*2-Gdx.graphics.getWidth()/2;
                } else if (Zhujue.x <= Gdx.graphics.getWidth() / 2) {
                    camerax = Gdx.graphics.getWidth() / 2;
                } else {
                    camerax = Zhujue.x;
                }
            } else {
                x = 0;
            }
            if (up.isPressed()) {
                if(Zhujue.y>=(Gdx.graphics.getWidth()*2-Gdx.graphics.getWidth()/20)){
                    y=0;
                }else{
                    y = (Gdx.graphics.getWidth() / 7) * Gdx.graphics.getDeltaTime()*lightningz;
                }
                // The vertical clamp uses half the screen height, so cameray stays within [h/2, 2w
                // - h/2].
                if (Zhujue.y >= (Gdx.graphics.getWidth()*2-Gdx.graphics.getHeight()/2)) {
                    cameray = Gdx.graphics.getWidth()*2-Gdx.graphics.getHeight()/2;
                } else if (Zhujue.y <= Gdx.graphics.getHeight() / 2) {
                    cameray = Gdx.graphics.getHeight() / 2;
                } else {
                    cameray = Zhujue.y;
                }
            } else if (below.isPressed()) {
                if(Zhujue.y<=0){
                    y=0;
                }else{
                    y = (-Gdx.graphics.getWidth() / 7) * Gdx.graphics.getDeltaTime()*lightningz;
                }
                if (Zhujue.y <= Gdx.graphics.getHeight() / 2) {
                    cameray = Gdx.graphics.getHeight() / 2;
                } else if (Zhujue.y >= (Gdx.graphics.getWidth()*2-Gdx.graphics.getHeight()/2)) {
                    cameray = Gdx.graphics.getWidth()*2-Gdx.graphics.getHeight()/2;
                } else {
                    cameray = Zhujue.y;
                }

            } else {
                y = 0;
            }
            // zhuxinTime falls while any arrow is held, stopping near 0, and rises while idle,
            // stopping near 10. render() arms the red monster above 5, so after 8 idle seconds it
            // takes 3 seconds of moving to disarm it.
            if(left.isPressed()||right.isPressed()||up.isPressed()||below.isPressed()){
                if(zhuxinTime>=0){
                    zhuxinTime-=Gdx.graphics.getDeltaTime();
                }
            }else if(zhuxinTime<10){
                zhuxinTime+=Gdx.graphics.getDeltaTime();
            }
        }
    }
}
