/*
 * A growth album entry as the server sends it. Identity is the id alone: equals and hashCode
 * ignore every other field. So ChildAlbumsForwarder's duplicate check, and List.remove, treat two
 * copies with the same id as one entry even when their text or counts differ.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A growth album entry (a post with photos) of a child, shown in the child's albums and, when
 * shared, in the class albums. Entries with the same id are the same entry.
 */
public class Tb_Albums implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A null id is allowed, and all entries with a null id are equal to each other, so a list
     * de-duplicated with contains keeps only the first of them.
     */
    private Long id;
    private String title;
    private String content;
    private int albumstype;
    private Long userid;
    private String username;
    private Long childid;
    private String childname;
    private Long familycode;
    private Long schoolid;
    private Long classid;
    private Long cgid;
    private Long tagid;
    private String tagName;
    private String taglist;
    /** Child's height (cm) and weight (kg) recorded with the entry. */
    private int height;
    private int weight;
    /** 0 open to others, 1 private (Constant.QQ360AblumsProperty). */
    private Integer isopen;
    private int iscomment;
    private int clickcount;
    /**
     * likecount and comcount are boxed, so their getters return null when no value was set;
     * unboxing that null into an int throws NullPointerException.
     */
    private Integer likecount;
    private Integer comcount;
    /**
     * createtime is boxed but its setter takes a long, so once set through the setter it is never
     * null.
     */
    private Long createtime;
    private Long updateTime;
    private String shareURL;
    /**
     * fileList has only a getter here and holds Tb_Albums_File items.
     */
    private List<Tb_Albums_File> fileList;

    public Long getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAlbumstype(int albumstype) {
        this.albumstype = albumstype;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Long getChildid() {
        return childid;
    }

    public void setChildid(Long childid) {
        this.childid = childid;
    }

    public String getChildname() {
        return childname;
    }

    public void setFamilycode(Long familycode) {
        this.familycode = familycode;
    }

    public void setSchoolid(Long schoolid) {
        this.schoolid = schoolid;
    }

    /**
     * The setter takes a primitive long while the field is a Long, so code using it cannot set
     * classid back to null; the same holds for cgid, isopen and the counts.
     */
    public void setClassid(long classid) {
        this.classid = classid;
    }

    public void setCgid(long cgid) {
        this.cgid = cgid;
    }

    public void setTagid(Long tagid) {
        this.tagid = tagid;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTaglist(String taglist) {
        this.taglist = taglist;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Returns null until a value is set, so comparing it with an int constant through unboxing
     * would throw.
     */
    public Integer getIsopen() {
        return isopen;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
    }

    public void setIscomment(int iscomment) {
        this.iscomment = iscomment;
    }

    public void setClickcount(int clickcount) {
        this.clickcount = clickcount;
    }

    public Integer getLikecount() {
        return likecount;
    }

    public void setLikecount(int likecount) {
        this.likecount = likecount;
    }

    public Integer getComcount() {
        return comcount;
    }

    public void setComcount(int comcount) {
        this.comcount = comcount;
    }

    public Long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getShareURL() {
        return shareURL;
    }

    public List<Tb_Albums_File> getFileList() {
        return fileList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Tb_Albums)) return false;
        Tb_Albums other = (Tb_Albums) o;
        // Example: ids Long 5 and Long 5 are equal, and 5 compared with null is not; two null ids
        // are equal.
        return id == null ? other.id == null : id.equals(other.id);
    }

    @Override
    public int hashCode() {
        // Uses the id's own hash, or 0 for null, which keeps it consistent with equals.
        return id == null ? 0 : id.hashCode();
    }
}
