/*
 * A membership offer that can be passed between screens as a Parcelable. Equality and the hash
 * both use only the product number, so lists and sets treat offers with the same product number as
 * one.
 */
package com.selberix.jxbyouer.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A membership offer: product number, name, description and price. Two offers with the same
 * product number are the same offer.
 */
public class OrderForm implements Parcelable {

    private int productno;
    private String product;
    private String bewrite;
    private String price;

    public OrderForm() {
    }

    /**
     * Fields are read back in exactly the order writeToParcel writes them: the int product number,
     * then product, description and price. Adding a field means changing both methods together.
     */
    protected OrderForm(Parcel in) {
        productno = in.readInt();
        product = in.readString();
        bewrite = in.readString();
        price = in.readString();
    }

    /**
     * The Parcelable mechanism uses CREATOR to rebuild single offers and arrays of them.
     */
    public static final Creator<OrderForm> CREATOR = new Creator<OrderForm>() {
        @Override
        public OrderForm createFromParcel(Parcel in) {
            return new OrderForm(in);
        }

        @Override
        public OrderForm[] newArray(int size) {
            return new OrderForm[size];
        }
    };

    public int getProductno() {
        return productno;
    }

    public String getProduct() {
        return product;
    }

    public String getBewrite() {
        return bewrite;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(productno);
        dest.writeString(product);
        dest.writeString(bewrite);
        dest.writeString(price);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrderForm)) return false;
        return productno == ((OrderForm) o).productno;
    }

    @Override
    public int hashCode() {
        // The hash is the product number itself, matching equals, so equal offers always share a
        // hash.
        return productno;
    }
}
