/*
 * Lets an AssetManager load a JointAtlas synchronously, in a single load call. It reports no
 * dependencies, and load builds the atlas from fileName, which JointAtlas opens as an internal
 * file.
 */
package com.ZenteVel.utils.jointatlas;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

public class JointAtlasLoader extends SynchronousAssetLoader<JointAtlas, JointAtlasLoader.JointAtlasParameter>
{
	private JointAtlas.JointAtlasData data = null;

	/**
	 * Options passed when queuing a JointAtlas; flip defaults to false.
	 */
	public static class JointAtlasParameter extends AssetLoaderParameters<JointAtlas>
	{
		public boolean flip = false;

		public JointAtlasParameter()
		{
		}

		public JointAtlasParameter(boolean flip)
		{
			this.flip = flip;
		}
	}

	public JointAtlasLoader(FileHandleResolver resolver)
	{
		super(resolver);
	}

	@SuppressWarnings({"hiding", "rawtypes"})
	@Override
	public Array<AssetDescriptor> getDependencies(String fileName, FileHandle atlasFile, JointAtlasParameter parameter)
	{
		if(parameter != null)
		{
			data = new JointAtlas.JointAtlasData();
		}
		else
		{
			data = new JointAtlas.JointAtlasData();
		}
		// An empty list tells the AssetManager that no other asset has to load first.
		Array<AssetDescriptor> dependencies = new Array<AssetDescriptor>();
		return dependencies;
	}

	@Override
	public JointAtlas load(AssetManager assetManager, String fileName, FileHandle file, JointAtlasParameter parameter)
	{
		return new JointAtlas(fileName);
	}
}
