/*
 * Activity that only sets the contactinfo layout as its content, with no further logic.
 */
package aishwarya.ganesh.goodnightwishes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class JContactInfo extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contactinfo);
    }
}
