/*
 * Holds a single package-private int id with no accessors; it starts at 0.
 */
package com.bellemex.model;

public class Record {
	int id;
}
