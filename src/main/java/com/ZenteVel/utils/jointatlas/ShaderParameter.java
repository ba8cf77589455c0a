/*
 * Loader parameter type for ShaderProgram assets, adding nothing to AssetLoaderParameters.
 */
package com.ZenteVel.utils.jointatlas;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public class ShaderParameter extends AssetLoaderParameters<ShaderProgram>
{
}
