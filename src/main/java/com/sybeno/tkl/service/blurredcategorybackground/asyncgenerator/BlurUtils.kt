/*
 * Applies a repeated box blur to a pixmap and writes the result into another pixmap. The public
 * blur converts the source to RGBA8888 if needed and packs its bytes into one int per pixel. It
 * then runs, for each iteration, a row pass and a column pass, each of which transposes its
 * output. Finally it copies the unpacked bytes into the destination's pixel buffer. Each loop
 * checks the thread's interrupt flag, so an interrupted caller returns early with a partly blurred
 * image rather than an exception.
 */
package com.sybeno.tkl.service.blurredcategorybackground.asyncgenerator

import com.badlogic.gdx.graphics.Pixmap

import java.nio.ByteBuffer
import java.nio.ByteOrder

object BlurUtils {

    // Box blur along each row; the output is written transposed, so a second pass blurs the columns.
    private fun blurPass(inRGBA: IntArray, outRGBA: IntArray, width: Int, height: Int, radius: Int) {
        // A channel's window sum is at most 255 * div, so tab maps any sum to its average without
        // dividing per pixel. For radius 5, div is 11 and tab[2805] is 255.
        val div = radius * 2 + 1
        val radiusPlusOne = radius + 1
        val tab = IntArray(256 * div)
        for (i in tab.indices) {
            tab[i] = i / div
        }
        // Clamped offsets for the first window. With width 3 and radius 5 it holds 0, 1, 2, 2, 2,
        // 2, so offsets past the row end repeat the last pixel.
        val table = IntArray(radiusPlusOne)
        if (radius < width) {
            for (i in 0 until radiusPlusOne) {
                table[i] = i
            }
        } else {
            for (i in 0 until width) {
                table[i] = i
            }
            for (i in width until radiusPlusOne) {
                table[i] = width - 1
            }
        }
        var rowPos = 0
        var row = 0
        while (row < height && !mustStop()) {
            val firstValue = inRGBA[rowPos]
            // The left edge is clamped as well, so the first pixel counts radius + 1 times, for
            // offsets -radius through 0.
            var sumA = radiusPlusOne * byte3(firstValue)
            var sumR = radiusPlusOne * byte2(firstValue)
            var sumG = radiusPlusOne * byte1(firstValue)
            var sumB = radiusPlusOne * byte0(firstValue)
            for (x in 1..radius) {
                val rgba = inRGBA[rowPos + table[x]]
                sumA += byte3(rgba)
                sumR += byte2(rgba)
                sumG += byte1(rgba)
                sumB += byte0(rgba)
            }
            var outPos = row
            for (col in 0 until width) {
                outRGBA[outPos] = (tab[sumA] shl 24) or (tab[sumR] shl 16) or (tab[sumG] shl 8) or tab[sumB]
                outPos += height
                // Slides the window one step: it adds the pixel entering on the right and drops
                // the one leaving on the left, both clamped to the row.
                var newPos = col + radiusPlusOne
                if (newPos >= width) {
                    newPos = width - 1
                }
                var oldPos = col - radius
                if (oldPos < 0) {
                    oldPos = 0
                }
                val inV = inRGBA[rowPos + newPos]
                val outV = inRGBA[rowPos + oldPos]
                sumA += byte3(inV) - byte3(outV)
                sumR += byte2(inV) - byte2(outV)
                sumG += byte1(inV) - byte1(outV)
                sumB += byte0(inV) - byte0(outV)
            }
            rowPos += width
            row++
        }
    }

    /**
     * After the row pass, tmp holds the image transposed. The second call, with width and height
     * swapped, blurs the original columns and transposes the result back into inputRGBA.
     */
    private fun blur(inputRGBA: IntArray, width: Int, height: Int, radius: Int, numberOfiterations: Int) {
        val tmp = IntArray(width * height)
        var i = 0
        while (i < numberOfiterations && !mustStop()) {
            blurPass(inputRGBA, tmp, width, height, radius)
            blurPass(tmp, inputRGBA, height, width, radius)
            ++i
        }
    }

    private fun mustStop(): Boolean {
        val currentThread = Thread.currentThread()
        return currentThread.isInterrupted
    }

    private fun blur(inputRGBA: ByteBuffer, width: Int, height: Int, radius: Int, numberOfIterations: Int): ByteBuffer {
        assertUses4BytesperPixel(inputRGBA, width, height)
        // The four bytes of a pixel are blurred as independent channels. The result therefore does
        // not depend on byte order, as long as unpack writes with the same order that pack read.
        val pixels = pack(inputRGBA)
        blur(pixels, width, height, radius, numberOfIterations)
        val byteOrder = inputRGBA.order()
        return unpack(pixels, byteOrder)
    }

    private fun assertUses4BytesperPixel(inputRGBA: ByteBuffer, width: Int, height: Int) {
        if (inputRGBA.limit() != width * height * 4) {
            throw IllegalArgumentException("'inputRGBA' must be in RGBA format.")
        }
    }

    /**
     * Relative reads advance rgba's position to its limit, so the buffer must be rewound before it
     * is read again.
     */
    private fun pack(rgba: ByteBuffer): IntArray {
        val pixels = IntArray(rgba.limit() / 4)
        for (i in pixels.indices) {
            pixels[i] = rgba.int
        }
        return pixels
    }

    private fun unpack(pixels: IntArray, byteOrder: ByteOrder): ByteBuffer {
        val rgba = ByteBuffer.allocateDirect(pixels.size * 4)
        rgba.order(byteOrder)
        for (pixel in pixels) {
            rgba.putInt(pixel)
        }
        rgba.flip()
        return rgba
    }

    fun blur(sourcePixmap: Pixmap, destinationPixmap: Pixmap, radius: Int, numberOfIterations: Int) {
        val convertedPixmap = convertToRgbaFormatIfNeeded(sourcePixmap)
        try {
            tryToBlur(convertedPixmap, destinationPixmap, radius, numberOfIterations)
        } finally {
            // Only a copy made by the conversion is disposed; the caller's source pixmap is left
            // to its owner.
            if (convertedPixmap !== sourcePixmap) {
                convertedPixmap.dispose()
            }
        }
    }

    private fun tryToBlur(sourcePixmap: Pixmap, destinationPixmap: Pixmap, radius: Int, numberOfIterations: Int) {
        val pixels = sourcePixmap.pixels

        val blurredBuffer = blur(pixels, sourcePixmap.width, sourcePixmap.height, radius, numberOfIterations)
        val destinationPixels = destinationPixmap.pixels
        // clear and put overwrite the buffer from the start. The destination must hold at least
        // width * height * 4 bytes, or put throws BufferOverflowException.
        destinationPixels.clear()
        destinationPixels.put(blurredBuffer)
        destinationPixels.flip()
    }

    private fun convertToRgbaFormatIfNeeded(sourcePixmap: Pixmap) =
        if (sourcePixmap.format != Pixmap.Format.RGBA8888) convertToRgbaFormat(sourcePixmap) else sourcePixmap

    private fun convertToRgbaFormat(sourcePixmap: Pixmap): Pixmap {
        val convertedPixmap = Pixmap(sourcePixmap.width, sourcePixmap.height, Pixmap.Format.RGBA8888)
        convertedPixmap.drawPixmap(sourcePixmap, 0, 0)
        return convertedPixmap
    }

    private fun byte0(p: Int) = p and 0xFF
    private fun byte1(p: Int) = (p shr 8) and 0xFF
    private fun byte2(p: Int) = (p shr 16) and 0xFF
    private fun byte3(p: Int) = (p shr 24) and 0xFF
}
