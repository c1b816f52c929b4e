/*
 * Compiles GLSL source of one shader type into a GL shader handle, or wraps a handle that already
 * exists, so a program can attach the shader by its handle.
 */
package render.gl

import android.opengl.GLES20
import render.util.GlUtil

class GlShader(val handle: Int) {
    constructor(type: Int, source: String) : this(compileShader(type, source))

    private companion object {
        fun compileShader(shaderType: Int, source: String): Int {
            val shaderHandle = GLES20.glCreateShader(shaderType)
            GlUtil.checkGlError("glCreateShader type=$shaderType")
            GLES20.glShaderSource(shaderHandle, source)
            GLES20.glCompileShader(shaderHandle)
            val compiled = IntArray(1)
            GLES20.glGetShaderiv(shaderHandle, GLES20.GL_COMPILE_STATUS, compiled, 0)
            // A zero compile status means failure. The info log and source go into the exception,
            // and the shader is deleted first so the object is not left behind.
            if (compiled[0] == 0) {
                // Failed to compile shader. Clean up.
                val errorMessage =
                    "Could not compile shader $shaderType: '${GLES20.glGetShaderInfoLog(shaderHandle)}' source: $source"
                GLES20.glDeleteShader(shaderHandle)
                throw RuntimeException(errorMessage)
            }
            return shaderHandle
        }
    }
}
