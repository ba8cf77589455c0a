// SpriteBatch vertex shader for entities/Monster. The position uses u_projectionViewMatrix,
// which Monster computes with its parents' transforms. SpriteBatch also sets u_projTrans on every
// custom shader and a missing uniform is an error, so it is kept: it only takes over when it
// carries no affine projection (w row of 0), which a SpriteBatch never sets.
attribute vec4 a_position;
attribute vec4 a_color;
attribute vec2 a_texCoord0;

uniform mat4 u_projTrans;
uniform mat4 u_projectionViewMatrix;

varying vec4 v_color;
varying vec2 v_texCoords;

void main()
{
	v_color = a_color;
	v_color.a = v_color.a * (255.0 / 254.0);
	v_texCoords = a_texCoord0;
	gl_Position = u_projectionViewMatrix * a_position;
	if (u_projTrans[3][3] == 0.0)
		gl_Position = u_projTrans * a_position;
}
