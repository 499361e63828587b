/*
 * Base for renderers: the constructor builds a y-up OrthographicCamera sized to ScreenSize.width
 * by ScreenSize.height and passes the same sizes to projection.a. A static block fills two shared
 * native-order buffers once for all subclasses.
 */
package com.belmevel.e;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Matrix4;
import com.belmevel.assets.ScreenSize;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public abstract class BaseRenderer
{
    protected final OrthographicCamera camera;
    protected final Matrix4 projection = new Matrix4();
    protected final com.badlogic.gdx.math.f scratch;

    private static final FloatBuffer vertexBuffer;
    private static final ShortBuffer indexBuffer;

    static
    {
        // 40 bytes hold 10 floats, and both buffers use the platform's native byte order.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(40);
        byteBuffer.order(ByteOrder.nativeOrder());
        vertexBuffer = byteBuffer.asFloatBuffer();

        ByteBuffer byteBuffer2 = ByteBuffer.allocateDirect(5 * 2);
        byteBuffer2.order(ByteOrder.nativeOrder());
        indexBuffer = byteBuffer2.asShortBuffer();

        // Five shorts (10 bytes) hold indices 0 to 4, and rewinding to position 0 lets the first
        // read start at index 0.
        for (short i = 0; i < 5; ++i)
        {
            indexBuffer.put(i);
        }

        ((Buffer) indexBuffer).position(0);
    }

    /**
     * Reads ScreenSize when constructed, so it must already hold the final size. For example, 480
     * by 320 passes -240 and -160 to camera.position.set.
     */
    protected BaseRenderer()
    {
        projection.a(0, ScreenSize.width, 0, ScreenSize.height, -1.0f, 1.0f);

        camera = new OrthographicCamera();

        camera.position.set(-ScreenSize.width / 2, -ScreenSize.height / 2, 0.0f);
        // Passing false to setToOrtho keeps y pointing up, and update then recomputes the camera
        // matrices.
        camera.setToOrtho(false, ScreenSize.width, ScreenSize.height);
        camera.update();
        scratch = new com.badlogic.gdx.math.f();
    }
}
