package com.alvemex.heartattackapp.info;

/**
 * One topic as resource IDs: list name, thumbnail, title, description and detail image. The
 * getters return IDs, which must be resolved through Resources.
 */
public class Data {
	// We store the reference of the resources rather than the actual value
	int nameID, thumbID, titleID, descID, imageID;

	public Data(int nameID, int thumbID, int titleID, int descID, int imageID) {
		this.nameID = nameID;
		this.thumbID = thumbID;
		this.titleID = titleID;
		this.descID = descID;
		this.imageID = imageID;
	}

	public int getNameID() {
		return nameID;
	}

	public int getThumbID() {
		return thumbID;
	}

	public int getTitleID() {
		return titleID;
	}

	public int getDescID() {
		return descID;
	}

	public int getImageID() {
		return imageID;
	}
}
