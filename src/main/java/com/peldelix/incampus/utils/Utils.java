/*
 * Percent-encodes each non-ASCII code point as its UTF-8 bytes in uppercase hex. ASCII characters,
 * reserved ones included, pass through unchanged.
 */
package com.peldelix.incampus.utils;

import java.nio.charset.StandardCharsets;

public class Utils {

	/**
	 * 把非ASCII字符按UTF-8编码为%XX，其余字符不变
	 */
	public static String toUtf8String(String s) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < s.length(); i += Character.charCount(s.codePointAt(i))) {
			int c = s.codePointAt(i);
			if (c < 128) {
				sb.append((char) c);
			} else {
				for (byte b : new String(Character.toChars(c)).getBytes(StandardCharsets.UTF_8)) {
					// Masking makes each byte unsigned, so é gives %C3%A9.
					sb.append('%').append(String.format("%02X", b & 0xff));
				}
			}
		}
		return sb.toString();
	}
}
