package com.selteto.at.collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.junit.jupiter.api.Test;

class MappedCollectionsTest {

	@Test
	void mappedListsKeepOneElementPerKey() {
		MappedList<Character, String> list = new MappedList<Character, String>() {
			@Override
			protected Character getKey(String e) {
				return e.charAt(0);
			}
		};
		assertTrue(list.add("apple"));
		assertTrue(list.add("banana"));
		assertFalse(list.add("avocado"));
		assertThrows(IllegalArgumentException.class, () -> list.add(0, "berry"));
		assertEquals("banana", list.get(Character.valueOf('b')));

		list.remove("apple");
		assertFalse(list.containsKey('a'));
		assertEquals("banana", list.get(0));
		assertEquals(1, list.size());
	}

	@Test
	void mappedSetsFindTheirElementsByKey() {
		MappedSet<Integer, String> set = new MappedSet<Integer, String>() {
			@Override
			protected Integer getKey(String t) {
				return t.length();
			}
		};
		set.add("one");
		set.add("three");
		assertEquals("three", set.get(5));
		set.remove("one");
		assertFalse(set.containsKey(3));
		assertEquals(1, set.size());
	}
}
