package com.ZenteVel.utils.jointatlas;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Array;

/**
 * Loads a ShaderProgram whose asset name is the vertex and the fragment shader path joined by
 * "+". Compiled synchronously on the GL thread; no dependencies.
 */
public class ShaderLoader extends SynchronousAssetLoader<ShaderProgram, ShaderParameter>
{
	public ShaderLoader(FileHandleResolver resolver)
	{
		super(resolver);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, ShaderParameter parameter)
	{
		return null;
	}

	@Override
	public ShaderProgram load(AssetManager assetManager, String fileName, FileHandle file, ShaderParameter parameter)
	{
		String[] paths = fileName.split("\\+");
		ShaderProgram program = new ShaderProgram(resolve(paths[0]), resolve(paths[1]));
		if(!program.isCompiled())
			Gdx.app.error("ShaderLoader", fileName + ": " + program.getLog());
		return program;
	}
}
