/*
 * Reads a JSON file of named images, each holding joints with a key, position and rotation, and
 * looks images up by name. Either constructor parses the whole file once; the string form resolves
 * its path as an internal file.
 */
package com.ZenteVel.utils.jointatlas;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;

import java.util.ArrayList;
import java.util.Iterator;

public class JointAtlas
{
	private final JointAtlasData _jointAtlasData;

	public JointAtlas(String internalFile)
	{
		this(Gdx.files.internal(internalFile));
	}

	public JointAtlas(FileHandle fileHandle)
	{
		_jointAtlasData = parse(fileHandle);
	}

	/**
	 * Linear scan: with duplicate names the first entry wins, and an unknown name returns null.
	 */
	private ImageData findImageDataByname(String name)
	{
		ImageData id;
		Iterator<ImageData> it = _jointAtlasData.images.iterator();

		while(it.hasNext())
		{
			id = it.next();
			if(id.name.equals(name))
			{
				return id;
			}
		}
		return null;
	}

	public ImageData findRegion(String name)
	{
		return findImageDataByname(name);
	}

	private JointAtlasData parse(FileHandle fileHandle)
	{
		Json json = new Json();
		return json.fromJson(JointAtlasData.class, fileHandle);
	}

	public static class JointAtlasData
	{
		private ArrayList<ImageData> images;
	}

	public static class JointData
	{
		public String key;
		public float x;
		public float y;
		public float rot;
	}

	public static class ImageData
	{
		public String name;
		public ArrayList<JointData> joints;
	}
}
