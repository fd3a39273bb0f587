// Stand-in for the phone under Robolectric: it plays the GL thread (surface calls and frames, with a GL10
// that answers as OpenGL ES 2.0), the touch screen (MotionEvents on the game's view) and the speaker
// (a media info provider for ShadowMediaPlayer). Its own test, start, is the game's start command:
// mvn -q test -Dtest=Phone [-Dtaps="x,y x,y ..."]
package com.brivodex.mygamesjy;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Phone {
    static final int WIDTH = 1080, HEIGHT = 1920;

    /**
     * glGetString answers "OpenGL ES 2.0" whatever name is asked, and every other GL10 call does
     * nothing, unlike a real GL10.
     */
    private final GL10 gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
            (proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);
    private long downTime;

    /** Starts MainActivity as Android does, then gives it a 1080 x 1920 surface, which runs MyGame.create. */
    public Phone launch() {
        // Every media source gets a 1000 ms duration and no preparation delay, whatever the file
        // holds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Robolectric.buildActivity(MainActivity.class).setup();
        graphics().onSurfaceCreated(gl10, null);
        graphics().onSurfaceChanged(gl10, WIDTH, HEIGHT);
        return this;
    }

    /** Draws n frames about 16 ms apart. */
    public void frames(int n) {
        for (int i = 0; i < n; i++) {
            try {
                Thread.sleep(16);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // Frames run on the caller's thread, one after another, where a GLSurfaceView draws on
            // its own render thread.
            graphics().onDrawFrame(gl10);
        }
    }

    /** x and y are stage coordinates, y up. */
    public void touchDown(float x, float y) {
        downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, x, y);
    }

    public void touchUp(float x, float y) {
        touch(MotionEvent.ACTION_UP, x, y);
    }

    public void tap(float x, float y) {
        touchDown(x, y);
        frames(2);
        touchUp(x, y);
        frames(2);
    }

    public MyGame game() {
        return (MyGame) Gdx.app.getApplicationListener();
    }

    /** The texts of the Labels on the stage that has the input. */
    public List<String> labels() {
        List<String> texts = new ArrayList<>();
        collect(((Stage) Gdx.input.getInputProcessor()).getRoot(), texts);
        return texts;
    }

    private static void collect(Actor actor, List<String> texts) {
        if (actor instanceof Label) texts.add(((Label) actor).getText().toString());
        if (actor instanceof Group) for (Actor child : ((Group) actor).getChildren()) collect(child, texts);
    }

    private void touch(int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, HEIGHT - y, 0);
        graphics().getView().dispatchTouchEvent(event);
        event.recycle();
    }

    private static AndroidGraphics graphics() {
        return (AndroidGraphics) Gdx.graphics;
    }

    @Test
    public void start() {
        launch();
        frames(60);
        show();
        String taps = System.getProperty("taps", "").trim();
        for (String tap : taps.isEmpty() ? new String[0] : taps.split("\\s+")) {
            String[] xy = tap.split(",");
            tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
            frames(60);
            show();
        }
    }

    private void show() {
        System.out.println(game().getScreen().getClass().getSimpleName() + " " + labels());
    }
}
