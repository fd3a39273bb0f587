// Stand-in for the phone's EGL context, whose android-all class reaches native code: plain Java under the
// real class name, ahead of android-all on the test class path. It has no GL of its own.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
    long mEGLContext;

    public EGLContextImpl(long context) {
        mEGLContext = context;
    }

    @Override
    public GL getGL() {
        // Gives null, where the real context returns its GL object.
        return null;
    }
}
