/*
 * Holds the response to a move-order call: a single list of move transactions that Gson fills from
 * the MoveTransactions JSON key. The list is read with getMoveTransactions, replaced with
 * setMoveTransactions or moveTransactions, or grown with addMoveTransactionsItem, and equals,
 * hashCode and toString depend on that one field alone.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MoveOrderResponseModel {
    @SerializedName("MoveTransactions")
    private List<MoveEnMasseBidirectionalModel> moveTransactions = null;

    /**
     * Get moveTransactions
     * @return moveTransactions
    **/
    @ApiModelProperty(value = "")
    public List<MoveEnMasseBidirectionalModel> getMoveTransactions() {
        return moveTransactions;
    }

    public void setMoveTransactions(List<MoveEnMasseBidirectionalModel> moveTransactions) {
        this.moveTransactions = moveTransactions;
    }

    public MoveOrderResponseModel moveTransactions(List<MoveEnMasseBidirectionalModel> moveTransactions) {
        this.moveTransactions = moveTransactions;
        return this;
    }

    public MoveOrderResponseModel addMoveTransactionsItem(MoveEnMasseBidirectionalModel moveTransactionsItem) {
        // The list is null until set or first added to; this creates an ArrayList at that point,
        // and each later call appends in call order to whatever list is held, including one the
        // caller supplied.
        if (this.moveTransactions == null) {
            this.moveTransactions = new ArrayList<MoveEnMasseBidirectionalModel>();
        }
        this.moveTransactions.add(moveTransactionsItem);
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MoveOrderResponseModel moveOrderResponseModel = (MoveOrderResponseModel) o;
        // Two responses are equal when both lists are null or both hold equal elements in the same
        // order.
        return Objects.equals(moveTransactions, moveOrderResponseModel.moveTransactions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(moveTransactions);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MoveOrderResponseModel {\n");
        
        sb.append("    moveTransactions: ").append(toIndentedString(moveTransactions)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Shifts each line after the first four spaces right so nested model output sits indented
        // under the moveTransactions label.
        return o.toString().replace("\n", "\n    ");
    }
}
