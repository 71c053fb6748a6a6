/*
 * Lets the user edit one message and send it. onCreate loads the text from the "lbmsg" extra into
 * the EditText, puts the cursor at its end and keeps a character count label in sync as it
 * changes. Each button handler reads the current text at click time: three of them check that a
 * given messaging package is installed, show a dialog if it is not, and send ACTION_SEND limited
 * to that package; message opens the SMS composer and shareallapps offers every app that takes
 * plain text.
 */
package aishwarya.ganesh.goodnightwishes;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class JShareSMS extends AppCompatActivity {

    EditText et;
    String sms;
    Bundle rb;
    TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_sms);
        et = findViewById(R.id.tb);
        tv =findViewById(R.id.st);
        // getExtras returns null when the intent has no extras, so this screen must be started
        // with a bundle, as MessageFragment's row click does.
        rb = getIntent().getExtras();
        // A missing "lbmsg" key gives null here, which setText shows as empty.
        sms = rb.getString("lbmsg");
        et.setText(sms);
        // Counts the characters of the current text, e.g. "Good Night" shows "Length: 10".
        tv.setText("Length: "+ et.getText().toString().length());
        int len = et.length();
        Editable ab = et.getText();
        // Places the cursor after the last character so typing appends to the message.
        Selection.setSelection(ab, len);

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the label always matches the text now in the box.
                tv.setText("Length: "+ et.getText().toString().length());
            }
        });
    }

    public void whats(View v)
    {
        String nm=et.getText().toString();
        PackageManager pm = this.getPackageManager();
        try {
            Intent ii=new Intent(Intent.ACTION_SEND);
            ii.setType("text/plain");
            // Throws NameNotFoundException if the package is not installed, jumping to the dialog
            // below before the intent is started.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            ii.setPackage("com.whatsapp");
            ii.putExtra(Intent.EXTRA_TEXT, nm);
            // Because the intent is limited to one package, the chooser only lists that app's
            // share targets.
            startActivity(Intent.createChooser(ii, "Share via whatsapp"));
        } catch (PackageManager.NameNotFoundException e) {
            AlertDialog.Builder ab = new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Whatsapp is not installed!\nplease install whatsapp in your mobile");
            ab.setTitle("No Whatsapp");
            ab.setPositiveButton("OK",null);
            ab.setCancelable(false);
            ab.show();
        }
        catch (Exception ex)
        {
            System.out.println(ex.getMessage());
        }
    }

    public void hike(View v)
    {
        PackageManager pm = getPackageManager();
        String nm=et.getText().toString();
        try {
            Intent ii=new Intent(Intent.ACTION_SEND);
            ii.setType("text/plain");
            pm.getPackageInfo("com.bsb.hike",PackageManager.GET_META_DATA);
            ii.setPackage("com.bsb.hike");
            ii.putExtra(Intent.EXTRA_TEXT, nm);
            startActivity(Intent.createChooser(ii, "Share via hike"));
        } catch (PackageManager.NameNotFoundException e) {
            AlertDialog.Builder ab = new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Hike is not installed!\nplease install Hike messenger in your mobile");
            ab.setTitle("No Hike");
            ab.setPositiveButton("OK",null);
            ab.setCancelable(false);
            ab.show();
        }
        catch (Exception ex)
        {
            System.out.println(ex.getMessage());
        }
    }

    public void message(View v)
    {
        String nm=et.getText().toString();
        try {
            Intent sms = new Intent(Intent.ACTION_VIEW);
            // The mms-sms type with ACTION_VIEW and the "sms_body" extra opens the default
            // messaging app prefilled. There is no install check; a failure is printed and toasted.
            sms.setType("vnd.android-dir/mms-sms");
            sms.putExtra("sms_body",nm);
            startActivity(sms);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            Toast.makeText(this, "No messaging app found", Toast.LENGTH_SHORT).show();
        }
    }

    public void fb(View v)
    {
        String nm=et.getText().toString();
        PackageManager pm = getPackageManager();
        try {
            Intent ii=new Intent(Intent.ACTION_SEND);
            ii.setType("text/plain");
            pm.getPackageInfo("com.facebook.orca",PackageManager.GET_META_DATA);
            ii.setPackage("com.facebook.orca");
            ii.putExtra(Intent.EXTRA_TEXT, nm);
            startActivity(Intent.createChooser(ii, "Share via fb messenger"));
        } catch (PackageManager.NameNotFoundException e) {
            AlertDialog.Builder ab = new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Facebook messenger is not installed!\nplease install Facebook messenger in your mobile");
            ab.setTitle("No Facebook Messenger");
            ab.setPositiveButton("OK",null);
            ab.setCancelable(false);
            ab.show();
        }
        catch (Exception ex)
        {
            System.out.println(ex.getMessage());
        }
    }

    public void shareallapps(View v)
    {
        String nm=et.getText().toString();
        try
        {
            // No package is set, so the system offers every app that accepts text/plain.
            Intent isw = new Intent(Intent.ACTION_SEND);
            isw.setType("text/plain");
            // Removes the chosen app from this task when the task is reset from the launcher.
            isw.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            isw.putExtra(Intent.EXTRA_TEXT, nm);
            startActivity(isw);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

}
