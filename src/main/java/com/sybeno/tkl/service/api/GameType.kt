/*
 * Lists the four game kinds: memory, puzzle, quiz and slideshow.
 */
package com.sybeno.tkl.service.api

enum class GameType {
	MEMORY,
	PUZZLE,
	QUIZ,
	SLIDESHOW
}
