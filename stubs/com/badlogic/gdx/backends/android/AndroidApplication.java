// Stand-in for the game engine's Android backend, for running under Robolectric: no GL, no native
// code. a(listener) sets the global services and returns a plain View that hands touches to the
// input processor; every key the activity gets is handed on too. The frame loop runs on the main Looper:
// create() once, then render() every 16 ms; it stops on pause and destroy and restarts on resume.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.b_2;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.n;

import java.io.File;

public class AndroidApplication extends Activity {
    private static final long FRAME_MS = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ApplicationListener listener;
    private GameView view;
    private boolean created;
    private boolean running;
    private boolean paused;

    /**
     * libGDX's Android backend calls create() and render() on its GL rendering thread; this stub
     * runs them on the main Looper, so frames advance only as Robolectric moves that looper's
     * clock forward.
     */
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (!created) {
                created = true;
                listener.create();
            }
            a_2.frameDraws.clear();
            listener.render();
            if (running) {
                handler.postDelayed(this, FRAME_MS);
            }
        }
    };

    /** Sets g.a to g.e for this activity, starts the frame loop and returns the game view. */
    public View a(ApplicationListener listener) {
        this.listener = listener;
        view = new GameView(this);
        g.a = () -> b_2.Android;
        g.b = new Graphics() {
            @Override
            public int c() {
                return view.getWidth() > 0 ? view.getWidth() : getResources().getDisplayMetrics().widthPixels;
            }

            @Override
            public int d() {
                return view.getHeight() > 0 ? view.getHeight() : getResources().getDisplayMetrics().heightPixels;
            }
        };
        g.c = new Audio() {
            @Override
            public Sound newSound(FileHandle file) {
                return new Sound(file);
            }

            @Override
            public Music newMusic(FileHandle file) {
                return new Music(file);
            }
        };
        g.d = view;
        g.e = new Files() {
            @Override
            public FileHandle a(String path) {
                return new FileHandle(path, getAssets());
            }

            @Override
            public FileHandle b(String path) {
                return new FileHandle(path, new File(Environment.getExternalStorageDirectory(), path));
            }
        };
        startLoop();
        return view;
    }

    /** Finishes the activity. */
    public void c() {
        finish();
    }

    private void startLoop() {
        running = true;
        handler.removeCallbacks(frame);
        handler.post(frame);
    }

    private void stopLoop() {
        running = false;
        handler.removeCallbacks(frame);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (listener != null && !running) {
            startLoop();
            if (paused) {
                paused = false;
                listener.resume();
            }
        }
    }

    @Override
    protected void onPause() {
        if (listener != null && running) {
            stopLoop();
            if (created) {
                paused = true;
                listener.pause();
            }
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (listener != null) {
            stopLoop();
            if (created) {
                created = false;
                listener.dispose();
            }
        }
        super.onDestroy();
    }

    /** Hands every key to the input processor, then on to the activity's own key handling. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (view != null && view.processor != null) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                view.processor.a(event.getKeyCode());
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                view.processor.b(event.getKeyCode());
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /** The game view: it keeps x and down state of pointers 0 and 1 and hands touches on. */
    private static final class GameView extends View implements Input {
        private final int[] x = new int[2];
        private final boolean[] down = new boolean[2];
        private n processor;

        GameView(Context context) {
            super(context);
            setFocusable(true);
            setFocusableInTouchMode(true);
        }

        @Override
        public int a(int pointer) {
            return pointer >= 0 && pointer < 2 ? x[pointer] : 0;
        }

        @Override
        public boolean b(int pointer) {
            return pointer >= 0 && pointer < 2 && down[pointer];
        }

        @Override
        public void a(n processor) {
            this.processor = processor;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE) {
                for (int i = 0; i < event.getPointerCount(); i++) {
                    touch(event, i, action);
                }
            } else {
                touch(event, event.getActionIndex(), action);
            }
            return true;
        }

        /**
         * libGDX's backend tracks many pointers and queues touch events for its render thread;
         * this stub keeps only pointers 0 and 1, keeps x but not y, and calls the processor at
         * once on the main thread.
         */
        private void touch(MotionEvent event, int index, int action) {
            int pointer = event.getPointerId(index);
            int px = (int) event.getX(index);
            int py = (int) event.getY(index);
            boolean kept = pointer >= 0 && pointer < 2;
            if (kept) {
                x[pointer] = px;
            }
            switch (action) {
            case MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN:
                if (kept) {
                    down[pointer] = true;
                }
                if (processor != null) {
                    processor.a(px, py);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (processor != null) {
                    processor.c(px, py);
                }
                break;
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL:
                if (kept) {
                    down[pointer] = false;
                }
                if (processor != null) {
                    processor.b(px, py);
                }
                break;
            default:
                break;
            }
        }
    }
}
