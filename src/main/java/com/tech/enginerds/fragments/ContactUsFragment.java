/*
 * Collects a contact query and passes it to an email app. Clicking the ask button reads the four
 * text fields into the name, email, mobile and query fields. It then runs validateInput on those
 * stored values and, only if that returns true, calls sendEmail, which builds the message from the
 * same fields. The fields have to be refreshed before either helper runs, and the click listener
 * keeps that order.
 */
package com.tech.enginerds.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.tech.enginerds.R;

public class ContactUsFragment extends Fragment
{
    private EditText fullNameEdit;
    private EditText mobileEdit;
    private EditText emailEdit;
    private EditText queryEdit;
    private Button askButton;
    /**
     * These hold the trimmed text captured on each click; validateInput and sendEmail read these
     * copies rather than the EditTexts.
     */
    private String name;
    private String email;
    private String mobile;
    private String query;

    public static ContactUsFragment newInstance() {
        ContactUsFragment fragment = new ContactUsFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);

        fullNameEdit = (EditText) view.findViewById(R.id.full_name_edit_text);
        emailEdit = (EditText) view.findViewById(R.id.email_edit_text);
        mobileEdit = (EditText) view.findViewById(R.id.mob_num_edit_text);
        queryEdit = (EditText) view.findViewById(R.id.query_edit_text);
        askButton = (Button) view.findViewById(R.id.ask_btn);

        askButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means an entry made only of spaces becomes empty and fails
                // validation as blank.
                name = fullNameEdit.getText().toString().trim();
                email = emailEdit.getText().toString().trim();
                mobile = mobileEdit.getText().toString().trim();
                query = queryEdit.getText().toString().trim();
                if (validateInput()) {
                    sendEmail();
                }
            }
        });

        return view;
    }


    /**
     * This function is used to send the user's query by email
     */
    private void sendEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("plain/text");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                new String[] { "examplefest@mail.example" });
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Query");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                "Name-"+name+"\nEmail-"+email
                        +"\nMobile number -"+mobile
                        +"\nQuery -"+query);
        // Wrapping the intent in a chooser lets the user pick the mail app each time. The body
        // puts each value on its own line, so a name of abc gives a first line of Name-abc.
        startActivity(Intent.createChooser(emailIntent, "Send Email"));
    }

    /**
     * This function is used to validate all inputs provided by user in contact form.
     * @return - Returns true if all inputs are valid
     */
    private boolean validateInput() {
        // Fields are checked in the order name, email, mobile, and only the first empty one gets
        // an error marker; the rest are not examined on that click. The query is not checked here,
        // so an empty query passes validation and is sent with nothing after Query -.
        boolean validData=false;
        if(TextUtils.isEmpty(name)) {
            fullNameEdit.setError("Please enter your name");
        }
        else if(TextUtils.isEmpty(email)) {
            emailEdit.setError("Please enter your email");
        }
        else if(TextUtils.isEmpty(mobile)) {
            mobileEdit.setError("Please enter your phone number");
        }
        else
        {
            validData=true;
        }
        return validData;
    }
}
