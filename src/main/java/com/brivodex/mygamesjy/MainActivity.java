/*
 * The Android activity that launches the game: it builds a default libGDX configuration and starts
 * MyGame in it. LogCatBroadcaster.start runs first, before the activity's own setup.
 */
package com.brivodex.mygamesjy;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import unnamed.LogCatBroadcaster;

public class MainActivity extends AndroidApplication {
	@Override
	public void onCreate (Bundle savedInstanceState) {
LogCatBroadcaster.start(this);
		super.onCreate(savedInstanceState);
		//这便是我们在手机上运行游戏的起点了
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		initialize(new MyGame(), config);//这里的MyGame登场啦
	}
}
