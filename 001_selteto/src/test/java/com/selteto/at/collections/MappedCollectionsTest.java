/*
 * Checks the list and set that index their elements by a key taken from each element. Each keeps
 * one element per key, finds elements by key, and drops the key when its element is removed. Both
 * compare and hash like plain collections. A list built from a key function also holds repeated
 * null elements.
 */
package com.selteto.at.collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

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
		// avocado has the same key 'a' as apple, so add returns false and leaves the list
		// unchanged. Inserting at an index with a taken key (berry, 'b') throws instead.
		assertFalse(list.add("avocado"));
		assertThrows(IllegalArgumentException.class, () -> list.add(0, "berry"));
		// Character.valueOf selects the key form of get; a bare 'b' would widen to int and select
		// get by index.
		assertEquals("banana", list.get(Character.valueOf('b')));

		list.remove("apple");
		// Removing the element also frees its key, and banana shifts to index 0.
		assertFalse(list.containsKey('a'));
		assertEquals("banana", list.get(0));
		assertEquals(1, list.size());

		// Both elements are inserted in the given order, ahead of banana.
		assertTrue(list.addAll(0, List.of("cherry", "date")));
		assertEquals(List.of("cherry", "date", "banana"), list);
		// Replacing cherry with dill would clash with date on key 'd'. The call throws and leaves
		// the list as it was.
		assertThrows(IllegalArgumentException.class, () -> list.set(0, "dill"));
		assertEquals(List.of("cherry", "date", "banana"), list);
		// The hash code matches that of a plain List with the same elements.
		assertEquals(List.of("cherry", "date", "banana").hashCode(), list.hashCode());
	}

	@Test
	void mappedListsHoldNullElements() {
		MappedList<Integer, String> list = MappedList.create(String::length);
		// The test expects null to be added repeatedly without a key being taken, since
		// String::length on null would throw.
		assertTrue(list.add(null));
		assertTrue(list.add(null));
		list.add(0, null);
		assertTrue(list.contains(null));
		assertEquals(Arrays.asList(null, null, null), list);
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
		// get takes a key: 5 is the length of three.
		assertEquals("three", set.get(5));
		set.remove("one");
		assertFalse(set.containsKey(3));
		assertEquals(1, set.size());

		MappedSet<Integer, String> same = new MappedSet<Integer, String>() {
			@Override
			protected Integer getKey(String t) {
				return t.length();
			}
		};
		same.add("three");
		// The two sets are equal and hash alike although each is a different anonymous subclass.
		assertEquals(set, same);
		assertEquals(set.hashCode(), same.hashCode());
	}
}
