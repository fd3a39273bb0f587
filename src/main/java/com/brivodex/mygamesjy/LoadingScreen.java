/*
 * A screen that keeps a Game reference, but every lifecycle method is empty, so while it is the
 * current screen nothing is drawn or updated.
 */
package com.brivodex.mygamesjy;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;

public class LoadingScreen implements Screen {

    private Game game;

    public LoadingScreen(Game game){
        this.game = game;
    }

    @Override
    public void render(float Delta){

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
    public void show() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {

    }

}
