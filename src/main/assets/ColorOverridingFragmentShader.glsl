#ifdef GL_ES
precision mediump float;
#endif
varying vec4 v_color;
varying vec2 v_texCoords;
uniform sampler2D u_texture;
uniform sampler2D u_colorsTexture;
uniform vec2 u_textureAtlasSize;
uniform vec2 u_textureInAtlasOffset;
uniform vec2 u_firstBottomLeftPixelInTextureOffset;
uniform vec2 u_colorsTextureSize;
void main() {
    vec2 pixel = v_texCoords * u_textureAtlasSize - u_textureInAtlasOffset + u_firstBottomLeftPixelInTextureOffset;
    vec4 color = texture2D(u_colorsTexture, pixel / u_colorsTextureSize);
    gl_FragColor = vec4(color.rgb, color.a * v_color.a * texture2D(u_texture, v_texCoords).a);
}
