/*
 * Holds one recharge option as plain data: integer id, state, give and total counts, a price, a
 * title, a creation time string and a state label, each with a setter and getter. getPriceText
 * formats the price for display. equals, hashCode and toString cover all eight fields, so two
 * instances with identical values compare equal and hash alike.
 */
package com.ellaria.cjds.request.model.response;

import java.io.Serializable;

public class RechargeTypeResponse implements Serializable {
    public static final String KEY = "RechargeTypeResponse";

    int id;
    int state;
    int give;
    int total;
    double price;
    String title;
    String createtime;
    String stateLabel;

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setGive(int give) {
        this.give = give;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateLabel(String stateLabel) {
        this.stateLabel = stateLabel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public int getGive() {
        return give;
    }

    public int getTotal() {
        return total;
    }

    public double getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getStateLabel() {
        return stateLabel;
    }

    /**
     * Prefixes the yuan sign to the double's default string form, so a price of 6 becomes "￥6.0"
     * and 0.5 becomes "￥0.5". No rounding or fixed number of decimals is applied.
     */
    public String getPriceText() {
        return "￥" + price;
    }

    @Override
    public String toString() {
        return "RechargeTypeResponse(id=" + this.getId() + ", state=" + this.getState() + ", give=" + this.getGive() + ", total=" + this.getTotal() + ", price=" + this.getPrice() + ", title=" + this.getTitle() + ", createtime=" + this.getCreatetime() + ", stateLabel=" + this.getStateLabel() + ")";
    }

    /**
     * Called on the other object inside equals. A subclass can override it to return false for
     * plain instances, which keeps equality symmetric across the hierarchy.
     */
    protected boolean canEqual(Object other) {
        return other instanceof RechargeTypeResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RechargeTypeResponse)) return false;
        final RechargeTypeResponse other = (RechargeTypeResponse) o;
        // Asks the other side whether it accepts this object, so a subclass that narrows canEqual
        // refuses equality in both directions.
        if (!other.canEqual((Object) this)) return false;
        if (this.getId() != other.getId()) return false;
        if (this.getState() != other.getState()) return false;
        if (this.getGive() != other.getGive()) return false;
        if (this.getTotal() != other.getTotal()) return false;
        // Double.compare rather than == treats NaN as equal to itself and 0.0 as different from
        // -0.0, which matches the bit-based hash below.
        if (Double.compare(this.getPrice(), other.getPrice()) != 0) return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        // Null-safe string comparison: two nulls match, and null against non-null does not.
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$createtime = this.getCreatetime();
        final Object other$createtime = other.getCreatetime();
        if (this$createtime == null ? other$createtime != null : !this$createtime.equals(other$createtime))
            return false;
        final Object this$stateLabel = this.getStateLabel();
        final Object other$stateLabel = other.getStateLabel();
        if (this$stateLabel == null ? other$stateLabel != null : !this$stateLabel.equals(other$stateLabel))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field into the result by multiplying by 59 and adding the field's hash, in
        // the same field order that equals checks. A null string adds 43.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getId();
        result = result * PRIME + this.getState();
        result = result * PRIME + this.getGive();
        result = result * PRIME + this.getTotal();
        final long $price = Double.doubleToLongBits(this.getPrice());
        // Mixes the high and low 32 bits of the price's bit pattern, so prices that are equal
        // under Double.compare hash equally.
        result = result * PRIME + (int) ($price >>> 32 ^ $price);
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $createtime = this.getCreatetime();
        result = result * PRIME + ($createtime == null ? 43 : $createtime.hashCode());
        final Object $stateLabel = this.getStateLabel();
        result = result * PRIME + ($stateLabel == null ? 43 : $stateLabel.hashCode());
        return result;
    }
}
