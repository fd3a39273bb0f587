/*
 * Drives the whole game through MainActivity on the Phone helper and checks it through the public
 * fields of MyGame, GameScreen and HelpScreen and through the Labels of the stage that holds the
 * input. Each test first launches and draws two frames so that create has run and the menu is up.
 * Every tap presses, draws two frames, releases and draws two more. The play helper opens the game
 * screen and clears what spawns at random, so only rectangles a test adds touch the chest. The
 * files cd.txt and fs.txt in local storage carry the best score and the latest score across
 * screens and launches.
 */
package com.brivodex.mygamesjy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each job through MainActivity, played on the Phone stand-in. Stage coordinates, y up. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private final Phone phone = new Phone();
    /**
     * Managed-texture count on the menu, taken before another screen loads anything; tests compare
     * with it after coming back, to check that screen disposed its textures.
     */
    private int menuTextures;

    private void tapStart() {
        phone.tap(840, 700);
    }

    private void tapHelp() {
        phone.tap(837, 365);
    }

    private static String read(String name) {
        return Gdx.files.local(name).readString();
    }

    /** Starts a game and keeps monsters, spikes, items and the rock away, so that only what a test places acts. */
    private GameScreen play() {
        phone.launch().frames(2);
        menuTextures = Texture.getNumManagedTextures();
        tapStart();
        GameScreen s = (GameScreen) phone.game().GameScreen;
        assertSame(s, phone.game().getScreen());
        s.GuaiWus.clear();
        s.GuaiWuTime = s.dcTime = s.scTime = -100;
        // Moving the rock far below the map keeps it from touching spikes or the chest until a
        // test places it.
        s.rockRectangle.y = -1000;
        return s;
    }

    @Test
    public void launchShowsTheMenuWithTheBestScore() {
        phone.launch().frames(2);
        assertTrue(phone.game().getScreen() instanceof MyGdxGame);
        // With no files yet, the first launch writes both as 0.
        assertEquals("0", read("cd.txt"));
        assertEquals("0", read("fs.txt"));
        assertTrue(phone.labels().containsAll(java.util.Arrays.asList("最高分数:0", "~行走的宝箱~", "开始游戏", "游戏帮助")));

        // A second launch must show the cd.txt value on the menu and leave both files unchanged.
        Gdx.files.local("cd.txt").writeString("37", false);
        Gdx.files.local("fs.txt").writeString("5", false);
        phone.launch().frames(2);
        assertTrue(phone.labels().contains("最高分数:37"));
        assertEquals("37", read("cd.txt"));
        assertEquals("5", read("fs.txt"));
    }

    @Test
    public void startOpensTheGameWithTheMusicLooping() {
        phone.launch().frames(2);
        MyGdxGame menu = (MyGdxGame) phone.game().Gamezjm;
        assertTrue(menu.music.isPlaying() && menu.music.isLooping());
        tapStart();
        assertTrue(phone.game().getScreen() instanceof GameScreen);
        phone.frames(20);
        assertTrue(((GameScreen) phone.game().GameScreen).fs > 0);
    }

    @Test
    public void spikeContactEndsTheGameUnlessShielded() {
        GameScreen s = play();
        s.defenseTime = 5;
        s.dcs.add(new Rectangle(s.Zhujue));
        // Shielded by defenseTime 5, thirty frames (about half a second) on a spike must not end
        // the game.
        phone.frames(30);
        assertSame(s, phone.game().getScreen());

        s.defenseTime = 0;
        // Unshielded, the screen still holds for 3 frames and must turn to gameover within 20
        // more, so the end comes after a short delay.
        phone.frames(3);
        assertSame(s, phone.game().getScreen());
        phone.frames(20);
        assertTrue(phone.game().getScreen() instanceof gameover);
    }

    @Test
    public void gameOverSavesTheScoreAndRestartsOrReturns() {
        GameScreen s = play();
        s.fs = 50;
        phone.game().setScreen(phone.game().gameover);
        assertEquals("50", read("cd.txt"));
        assertEquals("50", read("fs.txt"));

        phone.frames(2);
        // Restart returns to the same GameScreen object with its score reset to 0.
        phone.tap(540, 960);
        assertSame(s, phone.game().getScreen());
        assertTrue(phone.labels().contains("分数:0"));
        s.fs = 20;
        phone.game().setScreen(phone.game().gameover);
        // A lower score, 20, leaves cd.txt at 50 while fs.txt takes it, so cd.txt keeps the
        // maximum.
        assertEquals("50", read("cd.txt"));
        assertEquals("20", read("fs.txt"));
        assertTrue(phone.labels().containsAll(java.util.Arrays.asList("你的分数:20", "最高分数:50")));

        phone.frames(2);
        phone.tap(540, 850);
        assertTrue(phone.game().getScreen() instanceof MyGdxGame);
        assertTrue(phone.labels().contains("最高分数:50"));
        assertEquals("the game and game-over screens release what they loaded", menuTextures, Texture.getNumManagedTextures());
    }

    @Test
    public void arrowsMoveTheChestWithinTheMap() {
        GameScreen s = play();
        // Holding this arrow for 10 frames moves the chest right past x 1080, with the camera
        // following, and leaves y at 1080.
        phone.touchDown(124, 124);
        phone.frames(10);
        phone.touchUp(124, 124);
        phone.frames(1);
        assertTrue(s.Zhujue.x > 1080 && s.camerax > 1080);
        assertEquals(1080, s.Zhujue.y, 0);

        s.Zhujue.x = 0;
        phone.touchDown(41, 124);
        phone.frames(10);
        phone.touchUp(41, 124);
        assertEquals(0, s.Zhujue.x, 0);
    }

    @Test
    public void itemsAndEnemiesFollowTheirRules() {
        GameScreen s = play();
        int score = s.fs;
        s.JingBis.add(new Rectangle(s.Zhujue));
        phone.frames(1);
        assertTrue(s.fs >= score + 100 && s.JingBis.isEmpty());

        s.lightnings.add(new Rectangle(s.Zhujue));
        s.twices.add(new Rectangle(s.Zhujue));
        phone.touchDown(124, 124);
        phone.frames(2);
        float x = s.Zhujue.x;
        s.time = 0;
        phone.frames(1);
        float delta = Gdx.graphics.getDeltaTime();
        phone.touchUp(124, 124);
        // 1080 / 7 is integer division, 154, so at a 16 ms delta the expected step is 154 * 0.016
        // * 2, about 4.9; time must also rise by twice delta.
        assertEquals(1080 / 7 * delta * 2, s.Zhujue.x - x, 0.01f);
        assertEquals(delta * 2, s.time, 0.0001f);

        Rectangle monster = new Rectangle(100, 100, s.Zhujue.width, s.Zhujue.height);
        Rectangle spike = new Rectangle(monster);
        s.GuaiWus.add(monster);
        s.dcs.add(spike);
        phone.frames(1);
        assertFalse(s.GuaiWus.contains(monster, true));

        s.rockRectangle.setPosition(spike.x, spike.y);
        phone.frames(2);
        // With the rock on the spike, the spike is still there after 2 frames and must be gone
        // within 30 more.
        assertTrue(s.dcs.contains(spike, true));
        phone.frames(30);
        assertFalse(s.dcs.contains(spike, true));
    }

    @Test
    public void helpTurnsFivePagesThenReturnsToTheMenu() {
        phone.launch().frames(2);
        menuTextures = Texture.getNumManagedTextures();
        tapHelp();
        HelpScreen help = (HelpScreen) phone.game().HelpScreen;
        for (int page = 1; page <= 5; page++) {
            assertSame(help, phone.game().getScreen());
            // Each tap at 972,36 turns one page; the tap on page 5 returns to the menu.
            assertEquals(page, help.number);
            phone.tap(972, 36);
        }
        assertTrue(phone.game().getScreen() instanceof MyGdxGame);
        assertEquals("the help screen releases what it loaded", menuTextures, Texture.getNumManagedTextures());
        tapHelp();
        assertSame(help, phone.game().getScreen());
        assertEquals(1, help.number);
    }
}
