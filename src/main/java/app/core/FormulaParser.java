/*
 * Turns a byte-coded formula into a tree of tokens and can render that tree back to bytes or to
 * formula text. parse() walks the whole byte array with parseTokens, which reads one type byte per
 * token, lets the token read its own payload from the shared position, and pushes it onto the
 * field stack; operator-like tokens first receive the stack through resolve. Function-style tokens
 * go through parseFunction, which parses their arguments into a fresh stack and then pushes the
 * function in their place. The single token left when parsing ends becomes the root used by
 * getBytes and toFormulaString.
 */
package app.core;

import java.util.Stack;

import jxl.biff.formula.FormulaException;

public class FormulaParser implements ParsedThing
{
  public static AppLogger log;
  public byte[] data;
  /**
   * Index of the next unread byte in data; every token read and every nested parseFunction call
   * advances this one field.
   */
  public int position;
  public ParsedToken rootToken;
  public RecordInfo workbook;
  public ExternalSheet externalSheet;
  public StringIdLookup cellContext;
  public NamingContext namingContext;
  public ParseContext parseContext;
  /**
   * Working token stack; parseFunction swaps in a fresh one while it parses arguments and restores
   * this one afterwards.
   */
  public Stack stack;

  public FormulaParser(byte[] paramArrayOfByte, RecordInfo paramRecordInfo, ExternalSheet paramExternalSheet, StringIdLookup paramStringIdLookup, NamingContext paramNamingContext, ParseContext paramParseContext)
  {
    this.data = paramArrayOfByte;
    this.position = 0;
    this.externalSheet = paramExternalSheet;
    this.workbook = paramRecordInfo;
    this.cellContext = paramStringIdLookup;
    this.stack = new Stack();
    this.namingContext = paramNamingContext;
    this.parseContext = paramParseContext;
    // Only the cell context is checked here; the other collaborators are stored unchecked.
    FormulaChecks.require(this.cellContext != null);
  }

  /**
   * This method and toFormulaString both need parse() to have run first, since rootToken stays
   * null until then.
   */
  @Override
  public byte[] getBytes()
  {
    return this.rootToken.getBytes();
  }

  @Override
  public String toFormulaString()
  {
    StringBuffer localStringBuffer = new StringBuffer();
    this.rootToken.appendTo(localStringBuffer);
    return localStringBuffer.toString();
  }

  @Override
  public void parse()
    throws FormulaException
  {
    // The whole array is treated as one token run, so parsing ends when position reaches
    // data.length.
    parseTokens(this.data.length);
    // An empty array leaves the stack empty, and this pop throws EmptyStackException.
    this.rootToken = ((ParsedToken)this.stack.pop());
    // The formula must reduce to exactly one token, so any operand left beside the root fails this
    // check. For 1+2, the two integer tokens are pushed, then the AddToken is handed the stack in
    // resolve and pushed; this check passes only if resolve took both integers off.
    FormulaChecks.require(this.stack.empty());
  }

  /**
   * Calls resolve with the current stack before pushing, so the token sees the operands already
   * parsed.
   */
  public final void pushToken(OperandToken paramOperandToken) {
    paramOperandToken.resolve(this.stack);
    this.stack.push(paramOperandToken);
  }

  /**
   * Reads the function's header bytes, then parses the next getArgCount() bytes as its arguments
   * into an empty stack, which keeps earlier operands out of reach. The arguments are popped into
   * the array top first, so arguments parsed as A then B end up as [B, A]. The outer stack is then
   * restored and the function pushed onto it as one operand.
   */
  public final void parseFunction(FunctionCall paramFunctionCall)
    throws FormulaException
  {
    this.position += paramFunctionCall.readFrom(this.data, this.position);
    Stack localStack = this.stack;
    this.stack = new Stack();
    parseTokens(paramFunctionCall.getArgCount());
    ParsedToken[] arrayOfParsedToken = new ParsedToken[this.stack.size()];
    int i = 0;
    while (!this.stack.isEmpty()) {
      arrayOfParsedToken[(i++)] = ((ParsedToken)this.stack.pop());
    }
    paramFunctionCall.setArguments(arrayOfParsedToken);
    this.stack = localStack;
    localStack.push(paramFunctionCall);
  }

  /**
   * Consumes paramInt bytes starting at position; paramInt is a byte length, not a token count.
   * The loop stops once position reaches or passes the end, and a payload that overruns the limit
   * is not rewound.
   */
  public final void parseTokens(int paramInt)
    throws FormulaException
  {
    // Holds open function tokens that wait for a completing external name. It is local to this
    // call, so an open function is paired only with a name parsed in the same run.
    Stack localStack = new Stack();
    int i = this.position + paramInt;

    while (this.position < i) {
      byte b = this.data[(this.position++)];
      TokenType localTokenType = TokenType.fromCode(b);
      // An END type code inside the run is rejected with a FormulaException that carries the
      // offending byte.
      if (localTokenType == TokenType.END) {
        throw new FormulaException(FormulaException.f, b);
      }
      FormulaChecks.require(localTokenType != TokenType.END);

      // Operand types are read and pushed directly, without resolve. A type code that matches none
      // of these branches consumes only its single type byte and adds nothing.
      if (localTokenType == TokenType.REFERENCE) {
        RefToken localRefToken = new RefToken(this.workbook);
        this.position += localRefToken.readFrom(this.data, this.position);
        this.stack.push(localRefToken);
      } else if (localTokenType == TokenType.INTEGER) {
        IntegerToken localIntegerToken = new IntegerToken();
        this.position += localIntegerToken.readFrom(this.data, this.position);
        this.stack.push(localIntegerToken);
      } else if (localTokenType == TokenType.BOOL) {
        BoolToken localBoolToken = new BoolToken();
        this.position += localBoolToken.readFrom(this.data, this.position);
        this.stack.push(localBoolToken);
      } else if (localTokenType == TokenType.AREA) {
        AreaToken localAreaToken = new AreaToken(this.workbook);
        this.position += localAreaToken.readFrom(this.data, this.position);
        this.stack.push(localAreaToken);
      } else if (localTokenType == TokenType.SHEET_REF) {
        SheetReference localSheetReference = new SheetReference(this.workbook, this.externalSheet);
        this.position += localSheetReference.readFromBytes(this.data, this.position);
        this.stack.push(localSheetReference);
      } else if (localTokenType == TokenType.CELL_REF) {
        CellRefRecord localCellRefRecord = new CellRefRecord();
        this.position += localCellRefRecord.readFrom(this.data, this.position);
        this.stack.push(localCellRefRecord);
      } else if (localTokenType == TokenType.NAME) {
        NameToken localNameToken = new NameToken(this.workbook);
        this.position += localNameToken.readFrom(this.data, this.position);
        this.stack.push(localNameToken);
      } else if (localTokenType == TokenType.EXTERNAL_SHEET) {
        ExternalSheetToken localExternalSheetToken1 = new ExternalSheetToken(this.externalSheet);
        this.position += localExternalSheetToken1.readFrom(this.data, this.position);
        this.stack.push(localExternalSheetToken1);
      } else if (localTokenType == TokenType.NAME_RECORD) {
        // Unlike the other tokens, this one advances by getLength and then binds to the parse
        // context; it does not call readFrom.
        NameRecord localNameRecord = new NameRecord();
        this.position += localNameRecord.getLength(this.data, this.position);
        localNameRecord.bind(this.parseContext);
        this.stack.push(localNameRecord);
      } else if (localTokenType == TokenType.NAME_REF) {
        NameRefToken localNameRefToken = new NameRefToken(this.cellContext);
        this.position += localNameRefToken.readFrom(this.data, this.position);
        localNameRefToken.bind(this.parseContext);
        this.stack.push(localNameRefToken);
      } else if (localTokenType == TokenType.ERROR) {
        ErrorToken localErrorToken = new ErrorToken();
        this.position += localErrorToken.readFrom(this.data, this.position);
        this.stack.push(localErrorToken);
      } else if (localTokenType == TokenType.STRING) {
        StringToken localStringToken = new StringToken();
        this.position += localStringToken.readFrom(this.data, this.position);
        this.stack.push(localStringToken);
      } else if (localTokenType == TokenType.MISSING_ARG) {
        MissingArgToken localMissingArgToken = new MissingArgToken();
        this.position += localMissingArgToken.readFrom(this.data, this.position);
        this.stack.push(localMissingArgToken);
      } else if (localTokenType == TokenType.NAMED_RANGE) {
        NamedRangeToken localNamedRangeToken = new NamedRangeToken(this.namingContext);
        this.position += localNamedRangeToken.readFrom(this.data, this.position);
        this.stack.push(localNamedRangeToken);
      } else if (localTokenType == TokenType.PAREN) {
        ParenToken localParenToken = new ParenToken();
        this.position += localParenToken.readFrom(this.data, this.position);
        this.stack.push(localParenToken);
      } else if (localTokenType == TokenType.ADD) {
        // Operator tokens from here on, and ATTR and RANGE below, go through pushToken and so
        // receive the stack before being pushed.
        BinaryOperatorToken localBinaryOperatorToken1 = new AddToken();
        this.position += localBinaryOperatorToken1.readFrom(this.data, this.position);
        pushToken(localBinaryOperatorToken1);
      } else if (localTokenType == TokenType.SUBTRACT) {
        BinaryOperatorToken localBinaryOperatorToken2 = new SubtractToken();
        this.position += localBinaryOperatorToken2.readFrom(this.data, this.position);
        pushToken(localBinaryOperatorToken2);
      } else if (localTokenType == TokenType.MULTIPLY) {
        BinaryOperatorToken localBinaryOperatorToken3 = new MultiplyToken();
        this.position += localBinaryOperatorToken3.readFrom(this.data, this.position);
        pushToken(localBinaryOperatorToken3);
      } else if (localTokenType == TokenType.DIVIDE) {
        OperatorToken localOperatorToken1 = new DivideToken();
        this.position += localOperatorToken1.readFrom(this.data, this.position);
        pushToken(localOperatorToken1);
      } else if (localTokenType == TokenType.POWER) {
        OperatorToken localOperatorToken2 = new PowerToken();
        this.position += localOperatorToken2.readFrom(this.data, this.position);
        pushToken(localOperatorToken2);
      } else if (localTokenType == TokenType.CONCAT) {
        OperatorToken localOperatorToken3 = new ConcatToken();
        this.position += localOperatorToken3.readFrom(this.data, this.position);
        pushToken(localOperatorToken3);
      } else if (localTokenType == TokenType.LESS_THAN) {
        OperatorToken localOperatorToken4 = new LessThanToken();
        this.position += localOperatorToken4.readFrom(this.data, this.position);
        pushToken(localOperatorToken4);
      } else if (localTokenType == TokenType.GREATER_THAN) {
        OperatorToken localOperatorToken5 = new GreaterThanToken();
        this.position += localOperatorToken5.readFrom(this.data, this.position);
        pushToken(localOperatorToken5);
      } else if (localTokenType == TokenType.EQUAL) {
        OperatorToken localOperatorToken6 = new EqualToken();
        this.position += localOperatorToken6.readFrom(this.data, this.position);
        pushToken(localOperatorToken6);
      } else if (localTokenType == TokenType.NOT_EQUAL) {
        OperatorToken localOperatorToken7 = new NotEqualToken();
        this.position += localOperatorToken7.readFrom(this.data, this.position);
        pushToken(localOperatorToken7);
      } else if (localTokenType == TokenType.LESS_EQUAL) {
        OperatorToken localOperatorToken8 = new LessEqualToken();
        this.position += localOperatorToken8.readFrom(this.data, this.position);
        pushToken(localOperatorToken8);
      } else if (localTokenType == TokenType.GREATER_EQUAL) {
        OperatorToken localOperatorToken9 = new GreaterEqualToken();
        this.position += localOperatorToken9.readFrom(this.data, this.position);
        pushToken(localOperatorToken9);
      } else if (localTokenType == TokenType.PERCENT) {
        OperatorToken localOperatorToken10 = new PercentToken();
        this.position += localOperatorToken10.readFrom(this.data, this.position);
        pushToken(localOperatorToken10);
      } else if (localTokenType == TokenType.NEGATE) {
        OperatorToken localOperatorToken11 = new NegateToken();
        this.position += localOperatorToken11.readFrom(this.data, this.position);
        pushToken(localOperatorToken11);
      } else if (localTokenType == TokenType.UNARY_PLUS) {
        OperatorToken localOperatorToken12 = new UnaryPlusToken();
        this.position += localOperatorToken12.readFrom(this.data, this.position);
        pushToken(localOperatorToken12);
      } else if (localTokenType == TokenType.ATTR) {
        AttrToken localAttrToken = new AttrToken();
        this.position += localAttrToken.readFrom(this.data, this.position);
        pushToken(localAttrToken);
      } else if (localTokenType == TokenType.FUNCTION) {
        FunctionToken localFunctionToken1 = new FunctionToken(this.namingContext);
        this.position += localFunctionToken1.readFrom(this.data, this.position);

        // A complete function is treated like an operator, while an open one is parked on the
        // local stack until an external name completes it. A token that is neither is dropped, and
        // its bytes are already consumed.
        if (localFunctionToken1.isComplete())
          pushToken(localFunctionToken1);
        else if (localFunctionToken1.isOpen()) {
          localStack.push(localFunctionToken1);
        }
      }
      else if (localTokenType == TokenType.RANGE) {
        RangeToken localRangeToken = new RangeToken(this.namingContext);
        this.position += localRangeToken.readFrom(this.data, this.position);
        pushToken(localRangeToken);
      } else if (localTokenType == TokenType.EXTERNAL_NAME) {
        ExternalNameToken localExternalNameToken = new ExternalNameToken(this.namingContext);
        this.position += localExternalNameToken.readFrom(this.data, this.position);

        // An incomplete name token is pushed like an operator. A complete one is resolved against
        // the stack and attached to the most recently parked open function, or to a new
        // FunctionToken when none is parked; that function is then pushed as an operand.
        if (localExternalNameToken.getState() != CompletionState.COMPLETE) {
          pushToken(localExternalNameToken);
        } else {
          localExternalNameToken.resolve(this.stack);

          FunctionToken localFunctionToken2 = null;
          if (localStack.empty())
            localFunctionToken2 = new FunctionToken(this.namingContext);
          else {
            localFunctionToken2 = (FunctionToken)localStack.pop();
          }

          localFunctionToken2.setNameToken(localExternalNameToken);
          this.stack.push(localFunctionToken2);
        }
      }
      else if (localTokenType == TokenType.UNION) {
        // Union and parenthesised-function tokens carry nested arguments, so they go through
        // parseFunction instead of being pushed directly.
        parseFunction(new UnionFunction());
      } else if (localTokenType == TokenType.PARENTHESES_FUNC)
        parseFunction(new ParenFunction());
    }
  }

  static
  {
    FormulaParser.log = AppLogger.getLogger(FormulaParser.class);
  }
}
