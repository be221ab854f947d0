package com.sybeno.tkl.service.api

/**
 * READING_AND_LISTENING combines the other two modes.
 */
enum class GameModeType {
	LISTENING,
	READING,
	READING_AND_LISTENING // The combination of reading and listening
}
