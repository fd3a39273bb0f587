/*
 * Declares a font method taking a string and a Label; its body is empty.
 */
package com.brivodex.mygamesjy.MyWay;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class FontWay {

    public void font(String way, Label label) {
    }
}
