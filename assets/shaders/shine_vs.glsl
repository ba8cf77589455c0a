// Shine quad drawn as a Mesh (position and texture coordinates) by shader/Shine.
attribute vec4 a_position;
attribute vec2 a_texCoord0;

uniform mat4 u_projectionViewMatrix;

varying vec2 v_texCoords;

void main()
{
	v_texCoords = a_texCoord0;
	gl_Position = u_projectionViewMatrix * a_position;
}
