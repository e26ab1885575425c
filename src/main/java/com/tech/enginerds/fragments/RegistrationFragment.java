/*
 * Takes an event registration and hands it to an email app. Clicking the register button copies
 * the trimmed text of the four inputs into the name, email, mobile and eventsText fields.
 * validateInput then checks those fields and, only when it returns true, sendEmail composes a
 * message from them. Both helpers depend on the listener having refreshed the fields first.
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

public class RegistrationFragment extends Fragment
{
    private EditText fullNameEdit;
    private EditText mobileEdit;
    private EditText emailEdit;
    private EditText eventsEdit;
    private Button registerButton;
    /**
     * These are per-click copies of the form text, shared by the listener, validateInput and
     * sendEmail.
     */
    private String name;
    private String email;
    private String mobile;
    private String eventsText;

    public static RegistrationFragment newInstance() {
        RegistrationFragment fragment = new RegistrationFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_registration, container, false);

        fullNameEdit = (EditText) view.findViewById(R.id.reg_full_name_edit_text);
        emailEdit = (EditText) view.findViewById(R.id.reg_email_edit_text);
        mobileEdit = (EditText) view.findViewById(R.id.reg_mob_num_edit_text);
        eventsEdit = (EditText) view.findViewById(R.id.reg_events_edit_text);
        registerButton = (Button) view.findViewById(R.id.reg_btn);

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are trimmed, so input made only of spaces counts as empty during
                // validation.
                name = fullNameEdit.getText().toString().trim();
                email = emailEdit.getText().toString().trim();
                mobile = mobileEdit.getText().toString().trim();
                eventsText = eventsEdit.getText().toString().trim();
                if (validateInput()) {
                    sendEmail();
                }
            }
        });
        return view;
    }


    /**
     * This function is used to send email to registration team
     */
    private void sendEmail() {
        // Sends to a fixed recipient with a fixed subject; the chooser below lets the user pick
        // which app sends it.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("plain/text");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                new String[] { "examplefest@mail.example" });
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Registration");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                "Name-"+name+"\nEmail-"+email
                +"\nMobile number -"+mobile
                +"\nI want to register for these events-"+eventsText);
        startActivity(Intent.createChooser(emailIntent, "Send Email"));
    }

    /**
     * This function is used to validate all inputs provided by user in registration form.
     * @return - Returns true if all inputs are valid
     */
    private boolean validateInput() {
        // All four fields are required and are checked in the order name, email, mobile, events.
        // The first empty one gets an error shown on its EditText, and the method returns false
        // without looking at the rest, so fixing one field can reveal the next error on the
        // following click.
        boolean validData=false;
        if(TextUtils.isEmpty(name))
        {
            fullNameEdit.setError("Please enter your name");
        }
        else if(TextUtils.isEmpty(email))
        {
            emailEdit.setError("Please enter your email");
        }
        else if(TextUtils.isEmpty(mobile))
        {
            mobileEdit.setError("Please enter your phone number");
        }
        else if(TextUtils.isEmpty(eventsText))
        {
            eventsEdit.setError("Please enter atleast one event");
        }
        else
        {
            validData=true;
        }
        return validData;
    }

}
