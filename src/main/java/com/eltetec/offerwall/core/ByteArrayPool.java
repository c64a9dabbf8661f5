/*
 * Recycles byte arrays under a total byte budget. Each kept array sits in one list by arrival and
 * in another sorted by length. getBuffer takes the shortest array that is long enough, and
 * addBuffer evicts the oldest arrays once the total passes the budget. Both lists and currentSize
 * change only under the pool's lock.
 */
package com.eltetec.offerwall.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ByteArrayPool {

	/** 추가된 순서대로 정렬됩니다. */
	private final List<byte[]> insertionOrder = new ArrayList<>();

	/** 크기를 기준으로 오름차순으로 정렬됩니다. */
	private final List<byte[]> sortedBySize = new ArrayList<>(64);

	/** 풀 내부의 총 바이트 수 */
	private int currentSize = 0;

	private final int maxSize;

	public ByteArrayPool(int maxSizeInBytes) {
		maxSize = maxSizeInBytes;
	}

	private synchronized void trimToSize() {
		while (currentSize > maxSize) {
			byte[] removed = insertionOrder.remove(0);
			sortedBySize.remove(removed);
			currentSize -= removed.length;
		}
	}

	public synchronized void addBuffer(byte[] buffer) {
		if (buffer == null || buffer.length > maxSize) {
			return;
		}

		insertionOrder.add(buffer);
		int pos = Collections.binarySearch(sortedBySize, buffer, sizeComparator);
		if (pos < 0) {
			// A miss returns -(insertion point)-1: with lengths 4 and 8 in the list, adding a 6
			// gives -2, so pos becomes 1.
			pos = -pos - 1;
		}
		sortedBySize.add(pos, buffer);
		currentSize += buffer.length;
		trimToSize();
	}

	public synchronized byte[] getBuffer(int size) {
		for (int i = 0; i < sortedBySize.size(); i++) {
			byte[] buffer = sortedBySize.get(i);
			if (buffer.length >= size) {
				currentSize -= buffer.length;
				sortedBySize.remove(i);
				insertionOrder.remove(buffer);
				return buffer;
			}
		}
		return new byte[size];
	}

	protected static final Comparator<byte[]> sizeComparator = new Comparator<byte[]>() {
		@Override
		public int compare(byte[] lhs, byte[] rhs) {
			return lhs.length - rhs.length;
		}
	};
}
