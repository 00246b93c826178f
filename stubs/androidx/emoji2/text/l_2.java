// Stand-in type for library internals that the first commit's code names (not served here).
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontsContractCompat.FontInfo;

public class l_2 {
    public static class b_2 {
        public Object d;
        public EmojiCompat.MetadataRepoLoaderCallback h;
        public FontRequestEmojiCompatConfig.FontProviderHelper c;
        public Context a_5;

        public FontInfo d() {
            return null;
        }

        public void b() {
        }
    }
}
