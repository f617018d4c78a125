/*
 * Holds one contact's name, phone number and avatar view, with a getter and setter for each.
 */
package torroren.internationaltextforfree.app;

import agency.tango.android.avatarview.views.AvatarView;

public class Contact {
    private String Name;
    private String Phone;
    private AvatarView Photo;

    public Contact(String name, String phone,AvatarView photo) {
        Name = name;
        Phone = phone;
        Photo = photo;
    }

    public String getName() {
        return Name;
    }



    public void setName(String name) {
        Name = name;
    }

    public String getPhone() {
        return Phone;
    }



    public void setPhone(String phone) {
        Phone = phone;
    }

    public AvatarView getPhoto() {
        return Photo;
    }

    /**
     * Unlike the other setters it returns the view it was given, so a caller can store and use it
     * in one expression.
     */
    public AvatarView setPhoto(AvatarView photo)
    {
        Photo = photo;
        return photo;
    }


}
