/*
 * Builds libGDX shader programs from GLSL sources read as UTF-8 internal files, and fails fast
 * when a program does not compile.
 */
package com.sybeno.tkl.apps.common.shader

import com.badlogic.gdx.Files
import com.badlogic.gdx.graphics.glutils.ShaderProgram

class TklShaders(private val files: Files) {

    fun colorOverridingShader(): ShaderProgram {
        return loadShader("color overriding",
                "VertexShader.glsl",
                "ColorOverridingFragmentShader.glsl")
    }

    private fun loadShader(name: String,
                           vertexCodeResourceName: String,
                           fragmentCodeResourceName: String): ShaderProgram {
        val vertexCode = readResource(vertexCodeResourceName)
        val fragmentCode = readResource(fragmentCodeResourceName)
        val program = ShaderProgram(vertexCode, fragmentCode)
        // An uncompiled program is never returned; the exception message holds the given name and
        // the shader log, so the failing pair can be identified.
        if (!program.isCompiled) {
            throw IllegalStateException("Error compiling $name shader: " + program.log)
        }
        return program
    }

    private fun readResource(resourceName: String): String {
        return files.internal(resourceName).readString("UTF-8")
    }

}
