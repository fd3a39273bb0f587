/*
 * The game root. It builds all four screens once, passing itself to each so they can switch with
 * setScreen through these fields, and it opens on the main menu.
 */
package com.brivodex.mygamesjy;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;

public class MyGame extends Game {
	Screen GameScreen;
	Screen Gamezjm;//主界面屏幕
	Screen HelpScreen;
	Screen gameover;
	
	@Override
	public void create () {
		HelpScreen = new HelpScreen(this);//注意这个屏幕只添加了，没有设置
		Gamezjm = new MyGdxGame(this);
		GameScreen = new GameScreen(this);
		gameover = new gameover(this);
		setScreen(Gamezjm);//请注意这行代码，setScreen是控制当前屏的函数，也就是说，他将游戏限定在主界面屏幕
	}
}
