// A soft diagonal band of "color" that sweeps across the quad as "time" runs from 0 to 1,
// fading out towards the edges of the quad.
#ifdef GL_ES
precision mediump float;
#endif

varying vec2 v_texCoords;

uniform vec2 resolution;
uniform float time;
uniform vec4 color;

void main()
{
	vec2 pos = v_texCoords * resolution;
	// 0 at the top left corner, 1 at the bottom right corner, measured in pixels
	float diagonal = (pos.x + pos.y) / (resolution.x + resolution.y);
	float center = time * 1.6 - 0.3;
	float band = 1.0 - smoothstep(0.0, 0.25, abs(diagonal - center));
	float edge = 1.0 - smoothstep(0.3, 0.5, distance(v_texCoords, vec2(0.5)));
	gl_FragColor = vec4(color.rgb, color.a * band * edge);
}
