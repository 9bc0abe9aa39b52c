/*
 * Rewrites a list of adapter update operations so that no move op (cmd 8) comes before a non-move
 * op, keeping the combined effect the same. reorderOps keeps finding the last move that has a
 * non-move after it and swaps the two, choosing the add (1), remove (2) or update (4) routine by
 * the later op's cmd. In a move op, positionStart holds the source position and itemCount the
 * target position. Ops split off during a swap come from OpCallback, and ops emptied during a swap
 * are handed back to it.
 */
package app.core;

import java.util.List;

public class UpdateOpReorderer {

    public final OpCallback callback;

    public UpdateOpReorderer(OpCallback opCallback) {
        this.callback = opCallback;
    }

    /**
     * Each pass either moves one move op a slot later or turns it into a remove; the loop stops
     * when findLastMove returns -1.
     */
    public void reorderOps(List<UpdateOp> list) {
        while (true) {
            int lastMove = findLastMove(list);
            if (lastMove == -1) {
                return;
            } else {
                reorderPair(list, lastMove, lastMove + 1);
            }
        }
    }

    /**
     * position comes from findLastMove, so op1 is a move and op2 is the non-move right after it.
     */
    public final void reorderPair(List<UpdateOp> list, int position, int nextPosition) {
        UpdateOp op1 = list.get(position);
        UpdateOp op2 = list.get(nextPosition);
        int cmd = op2.cmd;
        if (cmd == 1) {
            reorderWithAdd(list, position, op1, nextPosition, op2);
        } else if (cmd == 2) {
            reorderWithRemove(list, position, op1, nextPosition, op2);
        } else if (cmd == 4) {
            reorderWithUpdate(list, position, op1, nextPosition, op2);
        }
    }

    public void reorderWithUpdate(List<UpdateOp> ops, int position, UpdateOp moveOp, int updatePosition, UpdateOp updateOp) {
        UpdateOp movedUpdate;
        UpdateOp splitUpdate;
        // First the move's insertion at its target is undone: an update that starts after the
        // target shifts down one, and one that covers the target loses that item, which is
        // re-issued as a one-item update at the move's source.
        int moveTo = moveOp.itemCount;
        int updateStart = updateOp.positionStart;
        if (moveTo < updateStart) {
            updateStart--;
            updateOp.positionStart = updateStart;
            movedUpdate = null;
        } else {
            int currentMoveTo = moveOp.itemCount;
            if (currentMoveTo < updateStart + updateOp.itemCount) {
                updateOp.itemCount--;
                movedUpdate = this.callback.obtainOp(4, moveOp.positionStart, 1, updateOp.payload);
            } else {
                movedUpdate = null;
            }
        }
        // Then the removal at the source is undone: a range starting at or after the source shifts
        // up one, and a range straddling the source is cut there, with its tail re-issued one slot
        // higher as splitUpdate.
        int moveFrom = moveOp.positionStart;
        if (moveFrom <= updateStart) {
            updateOp.positionStart = updateStart + 1;
            splitUpdate = null;
        } else {
            int updateCount = updateOp.itemCount;
            if (moveFrom < updateStart + updateCount) {
                int splitCount = (updateStart + updateCount) - moveFrom;
                splitUpdate = this.callback.obtainOp(4, moveFrom + 1, splitCount, updateOp.payload);
                updateOp.itemCount -= splitCount;
            } else {
                splitUpdate = null;
            }
        }
        // The move takes the later slot and the trimmed update the earlier one, or the update is
        // dropped when it is empty; the split-off updates are inserted ahead of the move.
        ops.set(updatePosition, moveOp);
        int remainingCount = updateOp.itemCount;
        if (remainingCount > 0) {
            ops.set(position, updateOp);
        } else {
            ops.remove(position);
            this.callback.recycleOp(updateOp);
        }
        if (movedUpdate != null) {
            ops.add(position, movedUpdate);
        }
        if (splitUpdate != null) {
            ops.add(position, splitUpdate);
        }
    }

    /**
     * Example: move 1→4 followed by remove 0 count 3 becomes remove 2 count 2, remove 0 count 1,
     * then move 0→1, which gives the same final list.
     */
    public void reorderWithRemove(List<UpdateOp> list, int movePosition, UpdateOp moveOp, int removePosition, UpdateOp removeOp) {
        int moveFrom = moveOp.positionStart;
        int moveTo = moveOp.itemCount;
        boolean revertedMove = false;
        boolean moveIsBackwards;
        // When the remove covers exactly the span the move crossed, counted from the source going
        // forward or from just past the target going backward, the move is later dropped and only
        // the adjusted remove is kept.
        if (moveFrom < moveTo) {
            moveIsBackwards = false;
            if (removeOp.positionStart == moveFrom && removeOp.itemCount == moveTo - moveFrom) {
                revertedMove = true;
            }
        } else {
            moveIsBackwards = true;
            if (removeOp.positionStart == moveTo + 1 && removeOp.itemCount == moveFrom - moveTo) {
                revertedMove = true;
            }
        }
        int removeStart = removeOp.positionStart;
        // A remove that starts after the target shifts down one into pre-move positions.
        if (moveTo < removeStart) {
            removeOp.positionStart = removeStart - 1;
        } else {
            int removeCount = removeOp.itemCount;
            if (moveTo < removeStart + removeCount) {
                // the moved item itself is removed: turn the move into a removal
                removeOp.itemCount = removeCount - 1;
                moveOp.cmd = 2;
                moveOp.itemCount = 1;
                // The original remove, now one item shorter, is dropped once it covers nothing.
                if (removeOp.itemCount == 0) {
                    list.remove(removePosition);
                    this.callback.recycleOp(removeOp);
                }
                // The list order stays as it is, but this op is now cmd 2, so findLastMove no
                // longer counts it as a move.
                return;
            }
        }
        // Undo the source removal: a remove at or after the source shifts up one, and one
        // straddling the source is cut there, the part from the source on becoming extraRemove one
        // slot higher.
        int currentMoveFrom = moveOp.positionStart;
        int currentRemoveStart = removeOp.positionStart;
        UpdateOp extraRemove = null;
        if (currentMoveFrom <= currentRemoveStart) {
            removeOp.positionStart = currentRemoveStart + 1;
        } else {
            int removeCount = removeOp.itemCount;
            if (currentMoveFrom < currentRemoveStart + removeCount) {
                extraRemove = this.callback.obtainOp(2, currentMoveFrom + 1, currentRemoveStart + removeCount - currentMoveFrom, null);
                removeOp.itemCount = moveOp.positionStart - removeOp.positionStart;
            }
        }
        if (revertedMove) {
            list.set(movePosition, removeOp);
            list.remove(removePosition);
            this.callback.recycleOp(moveOp);
            return;
        }
        // Shift the move's source and target down past the removals that now run before it; a
        // backward move compares strictly, a forward move with >=.
        if (moveIsBackwards) {
            if (extraRemove != null) {
                if (moveOp.positionStart > extraRemove.positionStart) {
                    moveOp.positionStart -= extraRemove.itemCount;
                }
                if (moveOp.itemCount > extraRemove.positionStart) {
                    moveOp.itemCount -= extraRemove.itemCount;
                }
            }
            if (moveOp.positionStart > removeOp.positionStart) {
                moveOp.positionStart -= removeOp.itemCount;
            }
            if (moveOp.itemCount > removeOp.positionStart) {
                moveOp.itemCount -= removeOp.itemCount;
            }
        } else {
            if (extraRemove != null) {
                if (moveOp.positionStart >= extraRemove.positionStart) {
                    moveOp.positionStart -= extraRemove.itemCount;
                }
                if (moveOp.itemCount >= extraRemove.positionStart) {
                    moveOp.itemCount -= extraRemove.itemCount;
                }
            }
            if (moveOp.positionStart >= removeOp.positionStart) {
                moveOp.positionStart -= removeOp.itemCount;
            }
            if (moveOp.itemCount >= removeOp.positionStart) {
                moveOp.itemCount -= removeOp.itemCount;
            }
        }
        // A move whose source equals its target after shifting is dropped; extraRemove is inserted
        // ahead of the remove.
        list.set(movePosition, removeOp);
        if (moveOp.positionStart != moveOp.itemCount) {
            list.set(removePosition, moveOp);
        } else {
            list.remove(removePosition);
        }
        if (extraRemove != null) {
            list.add(movePosition, extraRemove);
        }
    }

    public final void reorderWithAdd(List<UpdateOp> list, int movePosition, UpdateOp moveOp, int addPosition, UpdateOp addOp) {
        // offset turns the add's start into pre-move positions: -1 when the start lies after the
        // target, then +1 when it also lies after the source. Example: move 1→3 with add at 2
        // count 2 gives offset 1, so the result is add at 3 count 2, then move 1→5.
        int offset = 0;
        int moveTo = moveOp.itemCount;
        int addStart = addOp.positionStart;
        if (moveTo < addStart) {
            offset = -1;
        }
        int moveFrom = moveOp.positionStart;
        if (moveFrom < addStart) {
            offset++;
        }
        // The move's source and target shift up by the added count when the add lands at or before
        // them.
        if (addStart <= moveFrom) {
            moveOp.positionStart = moveFrom + addOp.itemCount;
        }
        int currentAddStart = addOp.positionStart;
        if (currentAddStart <= moveTo) {
            moveOp.itemCount = moveTo + addOp.itemCount;
        }
        addOp.positionStart = currentAddStart + offset;
        list.set(movePosition, addOp);
        list.set(addPosition, moveOp);
    }

    /**
     * Scans from the end and returns the index of the last move that has some non-move after it,
     * or -1; the op right after that index is a non-move.
     */
    public final int findLastMove(List<UpdateOp> list) {
        boolean foundNonMove = false;
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).cmd != 8) {
                foundNonMove = true;
            } else if (foundNonMove) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Pool that supplies fresh ops for split ranges and takes back ops dropped from the list.
     */
    public interface OpCallback {
        UpdateOp obtainOp(int cmd, int positionStart, int itemCount, Object payload);

        void recycleOp(UpdateOp updateOp);
    }
}
