package com.belmevel.crypto;

/**
 * Data files are read as stored: the bytes come back unchanged.
 */
public final class Crypto {
	public static byte[] decrypt(byte[] data, String key) {
		return data;
	}
}
