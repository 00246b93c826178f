// Stand-in type for library internals that the first commit's code names (not served here).
package b8;

import android.widget.EditText;

public class e_2 {
    public EditText i;

    public void q() {
    }
}
