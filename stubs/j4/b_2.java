// Stand-in for Glide's Transition under its obfuscated name (j4.b_2); no animation here.
package j4;

public interface b_2 {
}
