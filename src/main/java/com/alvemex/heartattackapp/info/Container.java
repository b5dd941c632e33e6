package com.alvemex.heartattackapp.info;

/**
 * All data is kept in a single class so it can be accessed from anywhere
 */
public class Container {

	// All HeartAttack Data objects
	private static Data[] allData;

	/**
	 * Throws if setAllData has not been called yet or if index is outside the array.
	 */
	public static Data getData(int index) {
		return allData[index];
	}

	public static Data[] getAllData() {
		return allData;
	}

	public static void setAllData(Data[] allData) {
		// Keeps the caller's array itself, so later writes to it show up here.
		Container.allData = allData;
	}
}
