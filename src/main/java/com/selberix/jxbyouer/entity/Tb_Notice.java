/*
 * Serializable school article with a type code, title, body and creation time. Equality and
 * hashing use only the id, so the same article loaded twice is one set entry even if its text
 * changed in between.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;

/**
 * A school article: notice, weekly activities or recipe (Constant.QQ360ArticleType). Articles
 * with the same id are the same article.
 */
public class Tb_Notice implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Primitive, so it reads 0 when unset.
     */
    private int type;
    private String title;
    private String content;
    private Long createtime;

    public Long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Long getCreatetime() {
        return createtime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Tb_Notice)) return false;
        Tb_Notice other = (Tb_Notice) o;
        return id == null ? other.id == null : id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
