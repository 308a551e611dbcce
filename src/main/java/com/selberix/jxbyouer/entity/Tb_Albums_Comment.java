/*
 * Serializable value for one album comment: author id and name, text, and creation time as a long.
 * Equality and hashing look only at the id, so two instances with equal ids, or both with null
 * ids, count as one comment in sets and maps.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;

/**
 * A comment on an album entry. Comments with the same id are the same comment.
 */
public class Tb_Albums_Comment implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long userid;
    private String username;
    private String content;
    /**
     * Primitive, so a comment with no time reads as 0, and AlbumsCommentTimeComparator sorts it
     * after any positive time.
     */
    private long createtime;

    public Long getId() {
        return id;
    }

    public Long getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getContent() {
        return content;
    }

    public long getCreatetime() {
        return createtime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Tb_Albums_Comment)) return false;
        Tb_Albums_Comment other = (Tb_Albums_Comment) o;
        return id == null ? other.id == null : id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
