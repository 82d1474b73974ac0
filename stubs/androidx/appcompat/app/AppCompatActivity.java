// Stand-in for androidx.appcompat, which no registry here serves: the framework Activity under that name.
package androidx.appcompat.app;

/**
 * The real class extends FragmentActivity and adds support methods; this one adds none.
 */
public class AppCompatActivity extends android.app.Activity {
}
