package com.ibm.awt;

import java.awt.FontMetrics;
import java.util.NoSuchElementException;

/**
 * The StringWidthTokenizer class splits a text into lines that are no
 * wider than a given number of pixels in the given font metrics. Lines
 * break at spaces and at '\n'; a word wider than the width stands alone
 * on its line.
 *
 * @see         com.ibm.awt.FlowLabel
 */

public class StringWidthTokenizer {
	String text;
	FontMetrics metrics;
	int width;
	int position;

	/**
	 * Constructs a StringWidthTokenizer for the specified text.
	 *
	 * @param text the text to be split
	 * @param metrics the metrics that measure the text
	 * @param width the widest line in pixels
	 */
	public StringWidthTokenizer(String text, FontMetrics metrics, int width) {
		this.text = text;
		this.metrics = metrics;
		this.width = width;
	}

	/**
	 * Returns true if a line is left.
	 */
	public boolean hasMoreElements() {
		return position < text.length();
	}

	/**
	 * Returns the next line.
	 * @exception NoSuchElementException if no line is left
	 */
	public String nextLine() {
		if (!hasMoreElements()) throw new NoSuchElementException();

		int end = text.indexOf('\n', position);
		if (end < 0) end = text.length();

		int lineEnd = position, wordEnd;
		while (lineEnd < end) {
			if ((wordEnd = text.indexOf(' ', lineEnd + 1)) < 0 || wordEnd > end) wordEnd = end;
			if (lineEnd > position
				&& metrics.stringWidth(text.substring(position, wordEnd)) > width) break;
			lineEnd = wordEnd;
		}

		String line = text.substring(position, lineEnd);
		position = lineEnd + 1;
		return line;
	}
}
