/*
 * Carries one relation record between a user and a friend: record id, state, user and friend ids,
 * a relation code, a stat code, creation and modification time strings, and text labels for stat,
 * relation and state. Values are set field by field through setters and read through getters, and
 * isFollow interprets the stat code. equals, hashCode and toString all cover the same eleven
 * fields in one fixed order, so instances holding the same values are interchangeable as map keys
 * or set members.
 */
package com.ellaria.cjds.request.model.response;

public class RelationResponse {

    int id;
    int state;
    int userId;
    int friendId;
    /**
     * Numeric relation code. relationLabel is a separate string and is not derived from this code
     * anywhere in the class.
     */
    int relation;
    /**
     * Stat code that isFollow reads. statLabel is stored separately and is never derived from it
     * here.
     */
    int stat;
    String createtime;
    String modifytime;
    String statLabel;
    String relationLabel;
    String stateLabel;

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setFriendId(int friendId) {
        this.friendId = friendId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModifytime(String modifytime) {
        this.modifytime = modifytime;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setRelationLabel(String relationLabel) {
        this.relationLabel = relationLabel;
    }

    public void setStat(int stat) {
        this.stat = stat;
    }

    public void setStatLabel(String statLabel) {
        this.statLabel = statLabel;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateLabel(String stateLabel) {
        this.stateLabel = stateLabel;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public int getUserId() {
        return userId;
    }

    public int getFriendId() {
        return friendId;
    }

    public int getRelation() {
        return relation;
    }

    public int getStat() {
        return stat;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getModifytime() {
        return modifytime;
    }

    public String getStatLabel() {
        return statLabel;
    }

    public String getRelationLabel() {
        return relationLabel;
    }

    public String getStateLabel() {
        return stateLabel;
    }


    /**
     * True only when stat is exactly 1. Any other value, including the default 0 of a fresh
     * instance, reads as not following.
     */
    public boolean isFollow() {
        return stat == 1;
    }

    @Override
    public String toString() {
        return "RelationResponse(id=" + this.getId() + ", state=" + this.getState() + ", userId=" + this.getUserId() + ", friendId=" + this.getFriendId() + ", relation=" + this.getRelation() + ", stat=" + this.getStat() + ", createtime=" + this.getCreatetime() + ", modifytime=" + this.getModifytime() + ", statLabel=" + this.getStatLabel() + ", relationLabel=" + this.getRelationLabel() + ", stateLabel=" + this.getStateLabel() + ")";
    }

    /**
     * Hook for equals: a subclass that overrides this to reject plain instances makes equals
     * return false in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof RelationResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RelationResponse)) return false;
        final RelationResponse other = (RelationResponse) o;
        // Checked on the other object so that equality stays symmetric when one side is a subclass
        // with a narrower canEqual.
        if (!other.canEqual((Object) this)) return false;
        // The integer fields are compared first with !=, then the five strings, and the method
        // returns false at the first mismatch.
        if (this.getId() != other.getId()) return false;
        if (this.getState() != other.getState()) return false;
        if (this.getUserId() != other.getUserId()) return false;
        if (this.getFriendId() != other.getFriendId()) return false;
        if (this.getRelation() != other.getRelation()) return false;
        if (this.getStat() != other.getStat()) return false;
        final Object this$createtime = this.getCreatetime();
        final Object other$createtime = other.getCreatetime();
        // Each string pair matches when both are null or when equals holds. One null and one
        // non-null is a mismatch.
        if (this$createtime == null ? other$createtime != null : !this$createtime.equals(other$createtime))
            return false;
        final Object this$modifytime = this.getModifytime();
        final Object other$modifytime = other.getModifytime();
        if (this$modifytime == null ? other$modifytime != null : !this$modifytime.equals(other$modifytime))
            return false;
        final Object this$statLabel = this.getStatLabel();
        final Object other$statLabel = other.getStatLabel();
        if (this$statLabel == null ? other$statLabel != null : !this$statLabel.equals(other$statLabel)) return false;
        final Object this$relationLabel = this.getRelationLabel();
        final Object other$relationLabel = other.getRelationLabel();
        if (this$relationLabel == null ? other$relationLabel != null : !this$relationLabel.equals(other$relationLabel))
            return false;
        final Object this$stateLabel = this.getStateLabel();
        final Object other$stateLabel = other.getStateLabel();
        if (this$stateLabel == null ? other$stateLabel != null : !this$stateLabel.equals(other$stateLabel))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and for each field multiplies by 59 and then adds the field's value or
        // hash. A null string adds 43. Int overflow simply wraps, which does no harm to the hash.
        final int PRIME = 59;
        int result = 1;
        // Example with only id 2 set: after this step the result is 1*59+2 = 61, and each later
        // zero int multiplies it by 59.
        result = result * PRIME + this.getId();
        result = result * PRIME + this.getState();
        result = result * PRIME + this.getUserId();
        result = result * PRIME + this.getFriendId();
        result = result * PRIME + this.getRelation();
        result = result * PRIME + this.getStat();
        final Object $createtime = this.getCreatetime();
        result = result * PRIME + ($createtime == null ? 43 : $createtime.hashCode());
        final Object $modifytime = this.getModifytime();
        result = result * PRIME + ($modifytime == null ? 43 : $modifytime.hashCode());
        final Object $statLabel = this.getStatLabel();
        result = result * PRIME + ($statLabel == null ? 43 : $statLabel.hashCode());
        final Object $relationLabel = this.getRelationLabel();
        result = result * PRIME + ($relationLabel == null ? 43 : $relationLabel.hashCode());
        final Object $stateLabel = this.getStateLabel();
        result = result * PRIME + ($stateLabel == null ? 43 : $stateLabel.hashCode());
        return result;
    }
}
