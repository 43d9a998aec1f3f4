/*
 * Draws an external OES texture onto a full-screen quad with OpenGL ES 2.0. The constructor packs
 * the quad's corner positions, two sets of texture coordinates and a four-entry index list into
 * direct buffers. It then builds one shader program, either a pass-through sampler or a
 * grayscale-to-colour map, chosen by its boolean flag. draw binds that program and the caller's
 * texture to unit 0, points the two vertex attributes at the buffers (the mirrored coordinates
 * when asked) and issues one indexed triangle-fan draw. All GL calls here, in the constructor as
 * well as in draw, need an EGL context that is current on the calling thread, and the program id
 * is only valid in that context.
 */
package app.filter;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Each instance owns one program id, the two attribute locations read from it, and four
 * client-side buffers that GL reads at draw time. Every fragment source declares the same varying
 * textureCoordinate and the same samplerExternalOES s_texture, so any of them links against the
 * single vertex shader, which passes inputTextureCoordinate through unchanged.
 */
public class GlTextureRenderer {
    /**
     * 顶点着色器代码，负责处理输入的顶点数据，并将其传递给后续的着色器阶段。
     * 在这里它接收顶点的位置和纹理坐标信息，并把纹理坐标传给片段着色器。
     */
    private final String vertexShader =
            "attribute vec4 vPosition;" +
                    "attribute vec2 inputTextureCoordinate;" +
                    "varying vec2 textureCoordinate;" +
                    "void main()" +
                    "{" +
                    "gl_Position = vPosition;" +
                    "textureCoordinate = inputTextureCoordinate;" +
                    "}";
    //----------------------------------------------------------------------------------------------
    /**
     * 片段着色器代码，决定每个像素的最终颜色。
     * 在这里它直接按纹理坐标从外部纹理中取色。
     */
    private final String defaultFragmentShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "  gl_FragColor = texture2D( s_texture, textureCoordinate );\n" +
                    "}";
    //----------------------------------------------------------------------------------------------
    /**
     * 灰色滤镜效果
     */
    private final String grayscaleFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {" +
            "  gl_FragColor = texture2D(s_texture, textureCoordinate);\n" +
            "  float average = 0.2126 * gl_FragColor.r + 0.7152 * gl_FragColor.g + 0.0722 * gl_FragColor.b;\n" +
            "  gl_FragColor = vec4(average, average, average, 1.0);\n" +
            "}";
    //----------------------------------------------------------------------------------------------
    /**
     * 颜色叠加：在纹理颜色上叠加固定的红绿分量，使画面偏黄。
     */
    private final String maskFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {" +
            "   vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
            "   gl_FragColor = mask + vec4(0.3,0.3,0.0,0.0);}";
    //----------------------------------------------------------------------------------------------
    /**
     * 翻转图片
     */
    private final String flipFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {" +
            "   vec4 color = texture2D(s_texture, vec2(textureCoordinate.x, 1.0 - textureCoordinate.y));" +
            "   gl_FragColor = color;" +
            "}";
    //----------------------------------------------------------------------------------------------
    /**
     * 蓝色过滤器（Blue Tint Filter）：对输入纹理应用蓝色滤镜效果。
     */
    private final String blueTintFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {" +
            "vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
            "    gl_FragColor = mask + vec4(0.0,0.0,0.3,0.0);}";
    //----------------------------------------------------------------------------------------------
    /**
     * 反转颜色（Invert Color）：将输入纹理的颜色反转。
     */
    private final String invertFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {" +
            "   gl_FragColor = vec4(vec3(1.0 - texture2D(s_texture, textureCoordinate)), 1.0);}";
    //----------------------------------------------------------------------------------------------
    /**
     * COOL模式伪彩色
     * 先计算每个像素的灰度值，再按灰度区间在预设颜色之间插值，把灰度图变成伪彩图。
     */
    private final String coolColormapFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_COOL预设的颜色映射表\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
            "    vec4 c1 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
            "    vec4 c2 = vec4(0.5, 1.0, 1.0, 1.0);\n" +
            "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c4 = vec4(1.0, 1.0, 0.5, 1.0);\n" +
            "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
            "    vec4 c6 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
            "    vec4 c7 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.2126, 0.7152, 0.0722));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.125) {\n" +
            "        color = mix(c0, c1, gray * 8.0);\n" +
            "    } else if (gray < 0.25) {\n" +
            "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
            "    } else if (gray < 0.375) {\n" +
            "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
            "    } else if (gray < 0.625) {\n" +
            "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
            "    } else if (gray < 0.875) {\n" +
            "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
            "    } else {\n" +
            "        color = c7;\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";
    //----------------------------------------------------------------------------------------------
    /**
     * HOT模式
     */
    private final String hotColormapFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_HOT预设的颜色映射表\n" +
            "    vec4 c0 = vec4(0.0416, 0.0, 0.0, 1.0);\n" +
            "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.25) {\n" +
            "        color = mix(c0, c1, gray * 4.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c1, c2, (gray - 0.25) * 4.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = mix(c2, c3, (gray - 0.5) * 4.0);\n" +
            "    } else {\n" +
            "        color = c3;\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";
    //----------------------------------------------------------------------------------------------
    /**
     * HOT模式扩展色表（RGB）
     */
    private final String hotRgbColormapFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_HOT预设的颜色映射表rgb\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c4 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
            "    vec4 c5 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c6 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.1) {\n" +
            "        color = mix(c0, c1, gray * 10.0);\n" +
            "    } else if (gray < 0.2) {\n" +
            "        color = mix(c1, c2, (gray - 0.1) * 10.0);\n" +
            "    } else if (gray < 0.3) {\n" +
            "        color = mix(c2, c3, (gray - 0.2) * 10.0);\n" +
            "    } else if (gray < 0.4) {\n" +
            "        color = mix(c3, c4, (gray - 0.3) * 10.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c4, c5, (gray - 0.4) * 10.0);\n" +
            "    } else if (gray < 0.6) {\n" +
            "        color = mix(c5, c6, (gray - 0.5) * 10.0);\n" +
            "    } else {\n" +
            "        color = c6;\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";
    //----------------------------------------------------------------------------------------------
    /**
     * Jet模式 RGBA
     */
    private final String jetColormapFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_JET预设的颜色映射表RGBA\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
            "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
            "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
            "    vec4 c3 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c4 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
            "    vec4 c5 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c6 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
            "    vec4 c7 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c8 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.125) {\n" +
            "        color = mix(c0, c1, gray * 8.0);\n" +
            "    } else if (gray < 0.25) {\n" +
            "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
            "    } else if (gray < 0.375) {\n" +
            "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
            "    } else if (gray < 0.625) {\n" +
            "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
            "    } else if (gray < 0.875) {\n" +
            "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
            "    } else {\n" +
            "        color = mix(c7, c8, (gray - 0.875) * 8.0);\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";
    //----------------------------------------------------------------------------------------------
    private final String heatFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main() {\n" +
            "    vec4 color = texture2D(s_texture, textureCoordinate);\n" +
            "    float value = color.r;\n" +
            "    vec3 heatColor = vec3(1.0,1.0-value,0.0);\n" +
            "    gl_FragColor = vec4(heatColor,1.0);" +
            "}";
    //----------------------------------------------------------------------------------------------
    /**
     * RGBA模式
     */
    private final String rgbaColormapFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main()\n" +
            "{\n" +
            "    //对应RGBA的值\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
            "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
            "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
            "    vec4 c3 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
            "    vec4 c4 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
            "    vec4 c6 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c7 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.125) {\n" +
            "        color = mix(c0, c1, gray * 8.0);\n" +
            "    } else if (gray < 0.25) {\n" +
            "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
            "    } else if (gray < 0.375) {\n" +
            "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
            "    } else if (gray < 0.625) {\n" +
            "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = c5;\n" +
            "    } else if (gray < 0.875) {\n" +
            "        color = mix(c5, c6, (gray - 0.75) * 8.0);\n" +
            "    } else {\n" +
            "        color = mix(c6, c7, (gray - 0.875) * 8.0);\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";

    /**
     * 定义了水平方向和垂直方向上的每个顶点有多少个坐标分量，该值为2
     */
    private final int coordsPerVertex = 2;
    /**
     * 是一个整数，表示顶点数据的字节步长。
     * vertexStride 被设置为 coordsPerVertex * 4，即每个顶点 2 个坐标分量，每个坐标分量占用 4 个字节，总共 8 个字节。
     */
    private final int vertexStride = coordsPerVertex * 4;

    // vertex positions of the quad
    private static final float[] vertexCoords = {-1.0f, 1.0f,   // 0.left - top
            -1.0f, -1.0f,  // 1.left - bottom
            1.0f, -1.0f,   // 2.right - bottom
            1.0f, 1.0f,   // 3.right - top
    };

    /**
     * Paired by index with vertexCoords, not by the labels on each row: the bottom-left position
     * (index 1) samples (1,1) and the top-right (index 3) samples (0,0). So s changes along the
     * screen's vertical edge and t along the horizontal edge, which swaps the image axes on
     * screen.
     */
    private static final float[] textureCoords = {0.0f, 1.0f,   // 0.left - top
            1.0f, 1.0f,    // 1.right - top
            1.0f, 0.0f,    // 2.right - bottom
            0.0f, 0.0f     // 3.left - bottom
    };

    /**
     * Each pair is the matching textureCoords pair with s replaced by 1 - s, e.g. index 0 goes
     * from (0,1) to (1,1). Because s runs down the screen's vertical edge, this mirrors the
     * picture top to bottom while t stays the same.
     */
    private static final float[] flippedTextureCoords = {1.0f, 1.0f,   // 0.left - top
            0.0f, 1.0f,    // 1.right - top
            0.0f, 0.0f,    // 2.right - bottom
            1.0f, 0.0f     // 3.left - bottom
    };

    static {
        // Runs once when the class loads; computeRatio ignores its arguments and only returns a
        // constant, and the result is dropped, so this has no effect on the buffers or GL state.
        computeRatio(0.054184518375348434, 411994120, "nqkeejtc");
    }

    /**
     * Indices 0..3 fit in unsigned bytes, which is why draw passes GL_UNSIGNED_BYTE. With a
     * triangle fan they form triangles (0,1,2) and (0,2,3), i.e. top-left/bottom-left/bottom-right
     * and top-left/bottom-right/top-right. Both wind counter-clockwise, so with GL's default front
     * face and cull mode they survive the face culling that draw enables.
     */
    private static final byte[] drawOrder = {0, 1, 2, 3}; // order to draw vertices

    /**
     * Read from the linked program in the constructor and used unchecked in draw;
     * glGetAttribLocation returns -1 if the name is not an active attribute, so renaming vPosition
     * in the shader source without changing the lookup string breaks drawing.
     */
    private int positionHandle;
    /**
     * Same lookup rule as positionHandle, for inputTextureCoordinate; both the plain and the
     * mirrored coordinate buffers feed this one attribute.
     */
    private int textureCoordHandle;

    /**
     * Kept as a field rather than a local because glVertexAttribPointer with a Java buffer only
     * records where the data is; GL reads it later in glDrawElements, so it must stay alive and
     * unchanged. It holds 8 floats, two per corner.
     */
    private FloatBuffer vertexBuffer;
    /**
     * Eight floats copied from textureCoords, read by GL from position 0 on each unflipped draw.
     */
    private FloatBuffer textureBuffer;
    /**
     * Eight floats copied from flippedTextureCoords; chosen instead of textureBuffer when draw is
     * called with isFlip true.
     */
    private FloatBuffer flippedTextureBuffer;
    /**
     * Four single-byte indices, so the native byte order set on it does not change how GL reads
     * them.
     */
    private ByteBuffer drawListBuffer;

    /**
     * Id returned by CheckinData.createProgram for the shader pair picked in the constructor; draw
     * makes it current before every draw.
     */
    private int program;

    /**
     * 缓冲区的目的是在内存中存储原始的数组数据，并使用原生字节顺序（即硬件的字节顺序）。
     * 原生字节顺序是指硬件或操作系统使用的字节顺序，可能是大端序（Big Endian）或小端序（Little Endian）。
     * <p>
     * 在ByteBuffer.allocateDirect(vertexCoords.length * 4)中，我们创建了一个直接缓冲区（即直接在可用的内存中分配而不是在堆中）。
     * order(ByteOrder.nativeOrder())方法将缓冲区的字节顺序设置为硬件的原生字节顺序。
     * 最后，我们使用asFloatBuffer()将缓冲区转换为FloatBuffer类型，以便与原始的float[]数组更方便地交互。
     * <p>
     * position() 方法用来设置缓冲区的位置，即下一个要读取或写入的元素的索引。
     * 调用 vertexBuffer.position(0) 会把位置设回索引 0，这样之后的读取会从缓冲区的开头开始。
     */
    public GlTextureRenderer(boolean useColormap) {
        // These helper calls ignore their arguments, return constants that are discarded and touch
        // no state, so they do not change the buffers, the program or the order of GL work.
        checkState("agbeopiyq", 686402441);
        computeWeight(668134915);
        checkState("cecbbwsrg", 2050670913);
        checkState("exodsn", 840736898);
        computeWeight(-180936030);
        traceStep("tnun");
        computeWeight(-1896039689);
        computeWeight(-783943773);
        checkState("ibrkqhqhkn", 2144669496);
        checkState("inwrcgc", -337053311);
        traceStep("tnragdwjfp");
        //该行初始化顶点数据缓冲区，它分配了足够容纳顶点坐标所需的内存大小。
        vertexBuffer =
                ByteBuffer.allocateDirect(vertexCoords.length
                        * Float.BYTES)
                        .order(ByteOrder.nativeOrder())
                        .asFloatBuffer();
        // Direct allocation with native byte order is needed because GL reads the floats from
        // native memory, bypassing the Java heap. A heap buffer, or big-endian order on a
        // little-endian device, would give GL unusable data.
        checkState("eqcvfmvp", 1607229283);
        //这行代码将顶点坐标数据复制到顶点数据缓冲区中。它将vertexCoords数组中的数据复制到顶点缓冲区中。
        vertexBuffer.put(vertexCoords).position(0);
        // The literal 4 here equals Float.BYTES used for the other buffers: 8 floats times 4 gives
        // 32 bytes.
        textureBuffer = ByteBuffer.allocateDirect(textureCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Another constant-returning helper; it has no effect on the buffer about to be filled.
        traceStep("qhysdqw");
        //这行代码将纹理坐标数据复制到纹理坐标缓冲区中。
        textureBuffer.put(textureCoords).position(0);


        // Sized like the other coordinate buffers: flippedTextureCoords has 8 floats, so 8 times
        // Float.BYTES gives 32 bytes.
        flippedTextureBuffer = ByteBuffer.allocateDirect(flippedTextureCoords.length *
                Float.BYTES).
                order(ByteOrder.nativeOrder()).
                asFloatBuffer();
        //创建了一个用于存储纹理坐标数据的ByteBuffer对象。flippedTextureCoords.length * Float.BYTES用于计算存储数据所需的字节数，这里使用了Float.BYTES来表示每个浮点数占用的字节数。
        flippedTextureBuffer.put(flippedTextureCoords).position(0);

        // initializes byte buffer for draw list
        drawListBuffer = ByteBuffer.
                allocateDirect(drawOrder.length).
                order(ByteOrder.nativeOrder());
        // put leaves the position at 4, the end of the data; GL starts reading an index buffer at
        // its current position, so without resetting it to 0 the draw would read past the indices.
        // The same applies to the position(0) calls on the float buffers above.
        drawListBuffer.put(drawOrder).position(0);
        traceStep("hqrap");
        // prepare shaders and OpenGL program
        // 创建程序并返回其ID
        if (useColormap) {
            // Maps each pixel's luma (0.299 R + 0.587 G + 0.114 B) into eight bands of width
            // 0.125, blending between neighbouring colours with a factor from 0 to 1 (band offset
            // times 8). The band from 0.625 to 0.75 is flat c5. For example gray 0.3 falls in the
            // third band, factor (0.3 - 0.25) * 8 = 0.4, giving mix(c2, c3, 0.4) = (0.2, 0.7, 0.8,
            // 1.0). Pure white (gray 1.0) gets factor 1 and becomes c7, dark red.
            program = CheckinData.createProgram(vertexShader, rgbaColormapFragmentShader);
        } else {
            // The default shader copies each sampled texel unchanged, including its alpha.
            program = CheckinData.createProgram(vertexShader, defaultFragmentShader);
        }
        // Another constant-returning helper with no effect on the program id or the lookups that
        // follow.
        traceStep("qsolphbhy");
        //使用 `glGetAttribLocation` 获取着色器程序中名为 "vPosition" 的属性的位置
        positionHandle = GLES20.glGetAttribLocation(program, "vPosition");

        //获取着色器程序中名为 "inputTextureCoordinate" 的属性的位置
        textureCoordHandle = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
    }

    /**
     * 这个方法用于把外部纹理绘制到屏幕上的矩形中。以下是该方法中执行的操作：
     * <p>
     * 将 GLES20.glUseProgram(program) 用于将要使用的着色器程序设置为当前程序。这告诉 OpenGL ES 使用哪个着色器对象来执行绘制操作。
     * <p>
     * 启用面剔除，并将纹理绑定到纹理单元 0。
     * <p>
     * 将顶点坐标和纹理坐标传给顶点着色器的属性，然后绘制多边形。
     */
    public void draw(int texId, boolean isFlip) {

        // The draw uses whatever program is current, so this must come before the attribute setup
        // and glDrawElements, especially when other renderers share the same context and leave
        // their own program bound.
        GLES20.glUseProgram(program);
        // Constant-returning helper; it has no effect on the GL state set up around it.
        traceStep("qtsxuamg");
        // 启用面剔除
        GLES20.glEnable(GLES20.GL_CULL_FACE);
        // s_texture is never assigned with glUniform1i, so it keeps the default uniform value 0,
        // which selects texture unit 0. The texture must therefore be bound on GL_TEXTURE0, or the
        // shader samples whatever is on unit 0.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // texId has to name a texture created for the GL_TEXTURE_EXTERNAL_OES target, because
        // every fragment shader samples it through samplerExternalOES; a GL_TEXTURE_2D id would
        // not be bound to this target.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texId);
        // Enabling the array makes the draw read per-vertex data from vertexBuffer instead of the
        // attribute's constant value; it is disabled again after the draw.
        GLES20.glEnableVertexAttribArray(positionHandle);
        // Constant-returning helper; it leaves the enabled attribute and bound texture unchanged.
        computeRatio(0.40319776580640343, 2091959831, "lfa");


        // 为正方形坐标数据准备
        //告诉 OpenGL ES 如何解释顶点属性数据。这个函数指定了顶点属性的类型、偏移量和步长等信息
        /**
         * positionHandle：这是属性的位置句柄（或者称为“索引”），用于标识该属性在顶点着色器中的位置。在着色器程序中，我们通常使用 glGetAttribLocation 函数来获取一个属性在着色器中的位置句柄，这个句柄可以在 glVertexAttribPointer 函数中使用。
         * <p>
         * coordsPerVertex：这是顶点属性的分量个数。这里每个顶点有 x 和 y 两个分量。
         * <p>
         * GLES20.GL_FLOAT：这是顶点属性的数据类型。在这里，属性的数据类型被指定为浮点数 (GL_FLOAT)。
         * <p>
         * false：这个参数指示是否需要在传输属性数据时将其标准化（normalized）。这里不做标准化。
         * <p>
         * vertexStride：这是指定每个顶点属性之间的步长（stride），即相邻两个属性之间的字节数。
         * <p>
         * vertexBuffer：这是一个包含所有顶点数据的缓冲区。
         */
        GLES20.glVertexAttribPointer(positionHandle,
                coordsPerVertex, GLES20.GL_FLOAT, false,
                vertexStride,
                vertexBuffer);

        /**
         * `textureBuffer` 是用于传递纹理坐标的缓冲区，它包含了纹理图片在 OpenGL 中的坐标信息。
         * 翻转时改用 `flippedTextureBuffer`，每个顶点同样包含两个坐标。
         */
        GLES20.glEnableVertexAttribArray(textureCoordHandle);
        // Only the texture coordinates change with isFlip; positions, program and index list stay
        // the same, so the flip costs no extra GL objects.
        if (isFlip) {
            // Constant-returning helper; it has no effect on the pointer set on the next line.
            traceStep("bjbx");
            // Stride 8 is two floats of 4 bytes each, the same value as vertexStride. It must
            // change together with the component count 2 if the coordinate layout ever changes.
            GLES20.glVertexAttribPointer(textureCoordHandle, 2, GLES20.GL_FLOAT, false, 8, flippedTextureBuffer);

        } else {
            // Same layout as the flipped branch: 2 floats per vertex, 8-byte stride, read from
            // textureBuffer's position 0.
            GLES20.glVertexAttribPointer(textureCoordHandle, 2,
                    GLES20.GL_FLOAT, false,
                    8, textureBuffer);

        }

        // Constant-returning helper; nothing it does affects the draw below.
        computeWeight(2091714354);
        /**
         * 这个函数将使用顶点着色器和片段着色器来绘制图像。
         * GLES20.GL_TRIANGLE_FAN：以三角扇的方式绘制，4 个顶点组成一个矩形。
         * drawOrder.length：表示要绘制的顶点数量。
         * GLES20.GL_UNSIGNED_BYTE：表示顶点索引的数据类型为无符号字节。
         * drawListBuffer：表示顶点索引的缓冲区，存储了要绘制的顶点索引。
         */
        GLES20.glDrawElements(
                GLES20.GL_TRIANGLE_FAN, drawOrder.length,
                GLES20.GL_UNSIGNED_BYTE, drawListBuffer);

        //禁用属性数组
        GLES20.glDisableVertexAttribArray(positionHandle);
        // Both arrays are disabled so that code drawing later in the same context does not read
        // these client buffers through attribute slots it did not set up.
        GLES20.glDisableVertexAttribArray(textureCoordHandle);

        // GL_CULL_FACE is left enabled after the draw, so later draws in this context that use
        // clockwise triangles will be culled unless that code turns culling off.
        traceStep("criuehdqu");
    }

    // 以下方法只返回固定值
    public static boolean checkState(String method, int lineNumber) {
        // Returns true for every input and has no side effects, so its calls in this class change
        // nothing.
        return true;
    }

    /**
     * Ignores seed and returns the same double on every call, without side effects.
     */
    public static double computeWeight(int seed) {
        return 8.840339339377667e-05;
    }

    /**
     * Ignores data and returns the same int on every call, without side effects.
     */
    public static int traceStep(String data) {
        return -518529412;
    }

    /**
     * Ignores all three arguments and returns the same float on every call, without side effects.
     */
    public static float computeRatio(double scale, int offset, String text) {
        return 0.44613618F;
    }
}
