package com.app.cache;

/**
 * How long downloaded config values stay fresh, in milliseconds.
 */
class Timing {
	static long timeout = 24L * 60 * 60 * 1000;
}
