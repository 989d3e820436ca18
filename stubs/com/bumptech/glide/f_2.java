// Stand-in for Glide's GlideContext under its obfuscated name (com.bumptech.glide.f_2).
package com.bumptech.glide;

public final class f_2 {
}
