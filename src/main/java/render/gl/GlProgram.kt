package render.gl

import android.graphics.RectF
import android.opengl.GLES20
import app.render.FrameRenderer
import app.support2.BufferUtils
import app.support2.CommonUtils
import render.texture.TextureRenderer
import render.util.GlUtil
import java.nio.FloatBuffer

/**
 * Represents an OpenGL program with vertex/fragment shaders and input parameters.
 */
class GlProgram {
    // Left empty once the shaders are attached and linked.
    private val shaders: Array<GlShader> = arrayOf()
    private val programHandle: Int
    /**
     * Starts as a copy of the identity matrix, so by default texture coordinates pass through
     * unchanged.
     */
    val texMatrix = CommonUtils.copyMatrix(GlUtil.IDENTITY_MATRIX)
    private val texMatrixLocation: ShaderVariable
    private val aTexCoordLocation: ShaderVariable
    private val aPositionLocation: ShaderVariable
    private val mvpMatrixLocation: ShaderVariable
    /**
     * Eight floats hold four two-component vertex positions.
     */
    var vertexBuffer: FloatBuffer? = BufferUtils.createFloatBuffer(8)
    var textureRenderer: TextureRenderer? = null
    var frameRenderer: FrameRenderer? = null

    /**
     * Create a new Program from the built-in vertex and fragment shader source code.
     */
    init {
        // Vertex shader and fragment shader for an external OES texture.
        val compiledShaders = arrayOf(
            GlShader(
                GLES20.GL_VERTEX_SHADER,
                "uniform mat4 uMVPMatrix;\n" +
                    "uniform mat4 uTexMatrix;\n" +
                    "attribute vec4 aPosition;\n" +
                    "attribute vec4 aTextureCoord;\n" +
                    "varying vec2 vTextureCoord;\n" +
                    "void main() {\n" +
                    "    gl_Position = uMVPMatrix * aPosition;\n" +
                    "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n" +
                    "}\n"
            ),
            GlShader(
                GLES20.GL_FRAGMENT_SHADER,
                "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;\n" +
                    "varying vec2 vTextureCoord;\n" +
                    "uniform samplerExternalOES sTexture;\n" +
                    "void main() {\n" +
                    "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
                    "}\n"
            )
        ) // Create a new program and do error checking.
        // Zero is the failure value of glCreateProgram, checked below after the GL error check.
        val program = GLES20.glCreateProgram()
        GlUtil.checkGlError("glCreateProgram")
        if (program == 0) {
            // Could not create a new program.
            throw RuntimeException("Could not create program")
        }
        // Attach the shaders one at a time.
        for (i in compiledShaders.indices) {
            // Both shaders must be attached before glLinkProgram; the loop order does not matter.
            GLES20.glAttachShader(program, compiledShaders[i].handle)
            GlUtil.checkGlError("glAttachShader")
        }
        // Try to link the program and check for errors.
        GLES20.glLinkProgram(program)
        val linkStatus = IntArray(1)
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
        for (shader in compiledShaders) {
            GLES20.glDetachShader(program, shader.handle)
            GLES20.glDeleteShader(shader.handle)
        }
        // The info log is captured into the message before glDeleteProgram releases the program.
        if (linkStatus[0] != GLES20.GL_TRUE) {
            // Failed to link the program. Clean up.
            val errorMessage = "Could not link program: " + GLES20.glGetProgramInfoLog(program)
            GLES20.glDeleteProgram(program)
            throw RuntimeException(errorMessage)
        }

        // Assigned only after a successful link, so every location lookup below runs against a
        // linked program.
        programHandle = program
        // Create a new input parameter and do error checking.
        texMatrixLocation = ShaderVariable(programHandle, ShaderVariable.VariableType.UNIFORM, "uTexMatrix")
        aTexCoordLocation = ShaderVariable(programHandle, ShaderVariable.VariableType.ATTRIB, "aTextureCoord")
        aPositionLocation = ShaderVariable(programHandle, ShaderVariable.VariableType.ATTRIB, "aPosition")
        mvpMatrixLocation = ShaderVariable(programHandle, ShaderVariable.VariableType.UNIFORM, "uMVPMatrix")
    }

    private val bounds = RectF()

    var ready = false

    /**
     * -1 marks that no texture id has been assigned yet.
     */
    var textureId = -1
}
