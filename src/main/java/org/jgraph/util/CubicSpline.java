package org.jgraph.util;

import java.util.Arrays;

/**
 * Simple utility class that performs natural cubic spline interpolation.
 */
public class CubicSpline
{

	// --- Sample data
	private double[] xs, ys;

	//
	// Cubic interpolation coefficient arrays
	//
	private double[] constant;
	private double[] linear;
	private double[] quadratic;
	private double[] cubic;

	/**
	 * @param xs
	 *            assumes an ascending sort
	 * @param ys
	 *            values at the given x positions
	 */
	public CubicSpline(double[] xs, double[] ys)
	{
		this.setData(xs, ys);
	}

	/**
	 * Sets new data points, and recomputes cubic coefficients.
	 * 
	 * @param sampleX
	 *            points
	 * @param sampleY
	 *            points
	 */
	public void setData(double[] sampleX, double[] sampleY)
	{
		this.xs = sampleX;
		this.ys = sampleY;
		// With fewer than two points the coefficient arrays keep their earlier values, or stay
		// null. interpolate(double) returns before it reads them for those lengths.
		if (sampleX.length > 1)
		{ // do nothing for data of length 0 or 1
			this.computeCoefficients();
		}
	}

	/**
	 * Interpolates a y value for x, based on the internal cubic coefficient
	 * lookup table.
	 * 
	 * @param x
	 *            position to interpolate at
	 * @return the interpolated value.
	 */
	public double interpolate(double x)
	{
		if (this.xs.length == 0)
		{
			return Double.NaN;

		}
		else if (this.xs.length == 1)
		{
			if (xs[0] == x)
			{
				return this.ys[0];
			}
			else
			{
				return Double.NaN;
			}
		}
		int index = Arrays.binarySearch(xs, x);
		if (index > 0)
		{
			return this.ys[index];
		}
		else
		{
			// This is the insertion point minus one, the knot just left of x. Below xs[0] it is
			// negative, and the first y value is returned.
			int i = -(index + 1) - 1;
			if (i < 0)
			{
				return this.ys[0];
			}
			// Example: xs 0,1,2 and ys 0,1,0 give quadratic[1] = -1.5, linear[0] = 1.5 and
			// cubic[0] = -0.5, so x = 1 yields 0 + 1.5 - 1.5 + 1 = 1.
			return constant[i] + linear[i] * (x - xs[i])
					+ quadratic[i] * Math.pow(x - xs[i], 2)
					+ cubic[i] * Math.pow(x - xs[i], 3);

		}
	}

	private void computeCoefficients()
	{
		int n = ys.length;

		this.constant = new double[n];
		this.linear = new double[n];
		this.quadratic = new double[n];
		this.cubic = new double[n];

		// With two points the result is a straight line, and the quadratic and cubic coefficients
		// stay zero.
		if (n == 2)
		{
			this.constant[0] = ys[0];
			this.constant[1] = ys[1];
			this.linear[0] = (ys[1] - ys[0]) / (xs[1] - xs[0]);
			return;
		}

		double[] h = new double[n - 1];
		for (int i = 0; i < n - 1; i++)
		{
			this.constant[i] = ys[i];
			h[i] = (xs[i + 1] - xs[i]);
		}
		this.constant[n - 1] = ys[n - 1];
		// Only the n-2 inner quadratic values are unknowns. quadratic[0] and quadratic[n-1] stay 0,
		// which is the natural boundary. The local b is the right-hand side, not the y values held
		// in constant.
		double[][] A = new double[n - 2][n - 2];
		double[] b = new double[n - 2];

		for (int k = 0; k < n - 2; k++)
		{
			b[k] = 3
					* ((ys[k + 2] - ys[k + 1]) / h[k + 1] - (ys[k + 1] - ys[k])
							/ h[k]);
			// The diagonal outweighs the off-diagonals when xs strictly ascend. Equal neighbouring
			// xs make h zero and divide by zero.
			A[k][k] = 2 * (h[k] + h[k + 1]);
			if (k > 0)
			{
				A[k][k - 1] = h[k];
			}
			if (k < n - 3)
			{
				A[k][k + 1] = h[k + 1];
			}
		}
		this.solveTridiagonal(A, b);

		//
		// Compute derived coefficients
		//
		for (int k = 0; k < n - 2; k++)
		{
			this.quadratic[k + 1] = b[k];
			this.linear[k] = (this.constant[k + 1] - this.constant[k])
					/ h[k] - (2 * this.quadratic[k] + this.quadratic[k + 1])
					/ 3 * h[k];
			this.cubic[k] = (quadratic[k + 1] - this.quadratic[k])
					/ (3 * h[k]);
		}
		//
		// Compute last coefficient set
		//
		this.linear[n - 2] = (this.constant[n - 1] - this.constant[n - 2])
				/ h[n - 2]
				- (2 * this.quadratic[n - 2] + this.quadratic[n - 1])
				/ 3 * h[n - 2];
		this.cubic[n - 2] = (quadratic[n - 1] - this.quadratic[n - 2])
				/ (3 * h[n - 2]);
	}

	/**
	 * Solves the tridiagonal linear system of equations for the given square,
	 * tridiagonal matrix A and vector b. The solution is returned in b, whereas
	 * A is destructively modified according to the algorithm.
	 * 
	 * @param A
	 *            tridiagonal matrix
	 * @param b
	 *            right-hand side, replaced by the solution
	 */
	public void solveTridiagonal(double[][] A, double[] b)
	{
		int n = b.length;

		// Forward elimination without pivoting needs nonzero pivots, which this spline matrix
		// gives for strictly ascending xs. b must not be empty.
		for (int i = 1; i < n; i++)
		{
			A[i][i - 1] = A[i][i - 1] / A[i - 1][i - 1];
			A[i][i] = A[i][i] - A[i - 1][i] * A[i][i - 1];
			b[i] = b[i] - A[i][i - 1] * b[i - 1];
		}
		b[n - 1] = b[n - 1] / A[n - 1][n - 1];
		for (int j = b.length - 2; j >= 0; j--)
		{
			b[j] = (b[j] - A[j][j + 1] * b[j + 1]) / A[j][j];
		}
	}

}
